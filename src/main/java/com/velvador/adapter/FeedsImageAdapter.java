/*
 * Shows the images or videos picked for upload, with a delete button on filled slots. A row with
 * an empty file name shows no image and hides the delete button. For a URL containing .mp4, a
 * background thread builds a cover bitmap with MediaUtil and posts it back to the image view;
 * other URLs load directly.
 */
package com.velvador.adapter;

import android.graphics.Bitmap;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.bean.FilesUpdateBean;
import com.velvador.util.MediaUtil;
import com.velvador.view.ImageView;

/**
 * 图片/视频上传列表适配器
 */
public class FeedsImageAdapter extends RecyclerViewAdapter<FilesUpdateBean> {

    public FeedsImageAdapter() {
        super(R.layout.adapter_feeds_image);
        addChildClickViewIds(R.id.service_main);
        addChildClickViewIds(R.id.service_delete);
    }

    @Override
    protected void convert(BaseViewHolder holder, FilesUpdateBean bean) {
        // An empty file name marks an empty slot. getFileName must not return null.
        if (!bean.getFileName().isEmpty()) {
            ImageView image = holder.findView(R.id.service_image);
            if (bean.getUrl().contains(".mp4")) {
                // The cover is built off the main thread, and image.post returns to the UI thread
                // to set it. A null bitmap leaves the image unchanged.
                new Thread(() -> {
                    Bitmap bitmap = MediaUtil.generateVideoCover(getContext(), bean.getUrl());
                    if (bitmap != null) {
                        image.post(() -> image.setDataSource(bitmap));
                    }
                }).start();
            } else {
                image.setDataSource(bean.getUrl());
            }
            holder.setGone(R.id.service_delete, false);
        } else {
            holder.setGone(R.id.service_delete, true);
        }
    }
}
