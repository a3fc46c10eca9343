/*
 * Binds each ImgInfoVoBean to a ScaleImageView showing one comic page image. MODE_HEIGHT_AUTO is
 * set before the image URL on every bind, and no click views are registered.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.block.base.ui.view.ScaleImageView;
import com.velvador.ui_v2.bean.ImgInfoVoBean;

public class ComicViewListAdapter extends RecyclerViewAdapter<ImgInfoVoBean> {
    /**
     * @Field 初始化Adapter布局
     */
    public ComicViewListAdapter() {
        super(R.layout.adapter_comic_view_list);
    }

    /**
     * @Host Adapter的设置方法，在item初始化的过程中设置
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, ImgInfoVoBean data) {
        ScaleImageView comicImage = baseViewHolder.findView(R.id.comic_image);
        comicImage.setMode(ScaleImageView.MODE_HEIGHT_AUTO);
        comicImage.setDataSources(data.getUrl());
    }
}
