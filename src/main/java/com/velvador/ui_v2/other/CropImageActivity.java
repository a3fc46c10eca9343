/*
 * Lets the user crop the image passed in the "URI" extra at a fixed aspect ratio, then uploads the
 * result. The confirm button saves the cropped bitmap as a PNG cache file and hands it to
 * DramaRequest for upload. When the upload LiveData delivers a parsed result, the activity
 * finishes with an intent to MemberInfoActivity carrying the returned ossId and url.
 */
package com.velvador.ui_v2.other;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.velvador.base.BaseActivityV2;
import com.velvador.databinding.ActivityCropImageBinding;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.ui_v2.member.MemberInfoActivity;
import com.velvador.util.FilesUtil;
import com.velvador.util.MediaUtil;

import java.io.File;

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel;
import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class CropImageActivity extends BaseActivityV2<BaseViewModel, ActivityCropImageBinding>
implements View.OnClickListener{

    /**
     * One request object per activity instance, so the observer registered in createObserver and
     * the upload started in onClick share the same LiveData.
     */
    private final DramaRequest dramaRequest;
    { dramaRequest = new DramaRequest(); }

    @Override public void initView(Bundle savedInstanceState) {
        mDatabind.cropMenu.setMenuMaxTitle("图片裁剪");
        mDatabind.cropView.setAutoZoomEnabled(false);
        mDatabind.cropView.setFixedAspectRatio(true);
        mDatabind.cropView.setImageUriAsync((Uri)getIntent().getParcelableExtra("URI"));
        mDatabind.cropConfirm.setOnClickListener(this);
    }

    @Override public void createObserver() {
        dramaRequest.getV2UploadFile().observe(this, state ->
                BaseViewModelExtKt.parseStateV2(state, data -> {
        finishActivity(new Intent(this, MemberInfoActivity.class)
                .putExtra("ossId", data.getOssId())
                .putExtra("url", data.getUrl()), 6000001);
        return null;
        }));
    }

    @Override public void onClick(View view) {
        if(view.equals(mDatabind.cropConfirm)){
            Bitmap map = mDatabind.cropView.getCroppedImage();
            // The name comes from this instance's hash code, so repeated confirms in one screen
            // reuse the same file name.
            File file = FilesUtil.generateCacheFile(this, hashCode() + ".png");
            file = MediaUtil.saveBitmap(map, file);
            // When saveBitmap yields null, no upload starts and the screen stays as it is with no
            // message.
            if(file != null){
                dramaRequest.v2UploadFile(file);
            }
        }
    }
}
