/*
 * Shows chat media as a strip of images. Links containing ".mp4" get a play icon and a cover frame
 * built from the video, and other links load directly.
 */
package com.velvador.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.util.MediaUtil;
import com.velvador.view.ImageView;

public class ServiceChatMediaAdapter extends RecyclerViewAdapter<String> {

    public ServiceChatMediaAdapter() {
        super(R.layout.adapter_service_chat_media);
        addChildClickViewIds(R.id.media_main);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView media_image = holder.findView(R.id.media_image);
        android.widget.ImageView media_icon = holder.findView(R.id.media_icon);
        media_image.setMeasureType(ImageView.MeasureType.AUTO_HEIGHT);
        // Recorded on every bind, so if the view is rebound to a different link before its cover
        // is ready, the pending cover is dropped.
        media_image.setTag(R.id.media_image, s);
        // Any link containing ".mp4" anywhere counts as a video.
        if (s.contains(".mp4")) {
            media_icon.setVisibility(View.VISIBLE);
            // The video cover is built off the main thread, and setDataSource is then called on
            // the main thread if the view still shows the same link.
            new Thread(() -> {
                Bitmap cover = MediaUtil.generateVideoCover(getContext(), s);
                media_image.post(() -> {
                    if (s.equals(media_image.getTag(R.id.media_image))) media_image.setDataSource(cover);
                });
            }).start();
        } else {
            media_icon.setVisibility(View.GONE);
            media_image.setDataSource(s);
        }
    }
}
