/*
 * Centred share card for one business item, given by type and id. onInitData asks the server for
 * share details, then fills the card's texts and cover and draws a QR code of the share link. The
 * save button captures the card as a PNG file and the copy button puts the link on the clipboard,
 * and any click closes the popup. When isShare is false, either action also reports the share to
 * the server with kind 1 for save or 2 for copy, and a true reply reaches the listener as
 * SHARE_UPDATE.
 */
package com.velvador.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.velvador.base_v2.BaseCenterPopup;
import com.velvador.databinding.PopupShareBinding;
import com.velvador.ui_v2.drama.DramaRequest;
import com.velvador.util.MediaUtil;
import com.velvador.utils.MySystemUtils;

import java.io.File;

import me.hgj.jetpackmvvm.ext.BaseViewModelExtKt;

public class SharePopup extends BaseCenterPopup<PopupShareBinding, Object> {

    /**
     * Sent with null view and data once the server confirms a reported share.
     */
    public static final int SHARE_UPDATE = 100001;
    private final DramaRequest dramaRequest = new DramaRequest();

    private int businessType;
    private Long businessId;
    /**
     * Filled from the share reply and used by both the QR code and the copy action.
     */
    private String shareLink;
    private Bitmap QRCode;
    private boolean isShare;

    public SharePopup(Context context, int businessType, Long businessId) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        // The three-argument form is a share popup. With isShare set to false, the save and copy
        // actions also report the share to the server.
        this.isShare = true;
    }

    public SharePopup(Context context, int businessType, Long businessId, boolean isShare) {
        super(context);
        this.businessType = businessType;
        this.businessId = businessId;
        this.isShare = isShare;
    }

    @Override
    protected void onInitView() {

    }

    @Override
    protected void onInitClick() {
        mDatabind.shareSave.setOnClickListener(this);
        mDatabind.shareCopy.setOnClickListener(this);
    }

    @Override
    protected void onInitData() {
        super.onInitData();

        dramaRequest.getV2DetailShare().observe(this, state -> BaseViewModelExtKt.parseStateV2(state,
                bean -> {
                    shareLink = bean.getSiteUrl();
                    // The QR bitmap is 160 pixels square and encodes the same site URL that is
                    // shown as text.
                    QRCode = QRCodeEncoder.syncEncodeQRCode(shareLink, 160);
                    mDatabind.shareQr.setImageBitmap(QRCode);
                    mDatabind.shareBack.setDataSource(bean.getCoverImgUrl());
                    mDatabind.shareApp.setText(bean.getSiteTitle());
                    mDatabind.shareTitle.setText(bean.getBusinessName());
                    mDatabind.shareDoc.setText(bean.getSiteDesc());
                    mDatabind.shareUrl.setText(bean.getSiteUrl());
                    return null;
                }
        ));

        // The request is sent after its observer is attached, so the reply reaches the observer
        // above.
        dramaRequest.v2DetailShare(businessType, businessId);

        // Observed without a lifecycle owner, so a true reply still reaches mListener after the
        // popup is dismissed; onClick dismisses right after sending the report.
        dramaRequest.getV2DetailShareSend().observeForever(state -> BaseViewModelExtKt.parseStateV2(state,
                bean -> {
                    if (bean) {
                        if(mListener != null)
                        mListener.onItemClick(this, SHARE_UPDATE, null, null);
                    }
                    return null;
                }
        ));

    }

    @Override
    public void onClick(View v) {

        if (v.equals(mDatabind.shareSave)) {
            File file;
            // From Android 10 the image goes to the app's own Pictures folder, and earlier
            // versions use the shared DCIM folder; the folder is created if missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file = getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            } else {
                file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            }
            if (file != null && !file.exists()) file.mkdirs();

            File save = new File(file, "蛙趣_分享.png");
            // Both buttons are hidden before the capture so they do not appear in the saved image;
            // the popup is dismissed right after, so they are not shown again.
            mDatabind.shareSave.setVisibility(View.GONE);
            mDatabind.shareCopy.setVisibility(View.GONE);

            mDatabind.shareMain.setDrawingCacheEnabled(true);
            // The toast shows only when saveBitmap returns a non-null result.
            if (MediaUtil.saveBitmap(mDatabind.shareMain.getDrawingCache(), save) != null)
                Toast.makeText(getContext(), "已保存到相册", Toast.LENGTH_LONG).show();

            if (!isShare) dramaRequest.v2DetailShareSend(businessType, businessId, 1);
        }

        if (v.equals(mDatabind.shareCopy)) {
            MySystemUtils.Companion.copyToClipboard(getContext(), shareLink);
            Toast.makeText(getContext(), "已复制推广链接", Toast.LENGTH_LONG).show();
            if (!isShare) dramaRequest.v2DetailShareSend(businessType, businessId, 2);
        }
        // Any click closes the popup, after the save or copy work above has run.
        dismiss();
    }


}
