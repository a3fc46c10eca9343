/*
 * Binds one favourite-folder row per bean: a cover image, the folder name, a line of per-type item
 * counts and the synopsis. The base adapter calls convert for each row it shows. The constructor
 * registers folder_main for child clicks, so taps on it reach the list's child-click listener
 * instead of being handled here.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.FavoriteFolderRowsBean;
import com.velvador.view.ImageView;

/**
 * 收藏夹
 */
public class ListenFolderAdapter extends RecyclerViewAdapter<FavoriteFolderRowsBean> {
    public ListenFolderAdapter() {
        super(R.layout.adapter_listen_folder);
        addChildClickViewIds(R.id.folder_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoriteFolderRowsBean bean) {
        ImageView imageView = holder.findView(R.id.folder_cover);
        String url = bean.getImgUrl();
        // A null or empty URL falls back to a local drawable, so every row gets an image.
        if (url != null && !url.isEmpty())
            imageView.setDataSource(bean.getImgUrl());
        else imageView.setDataSource(R.drawable.v2_none_06);
        holder.setText(R.id.folder_name, bean.getFolderName());
        // Example: counts 3, 0 and 5 give "广播剧·3  漫画·0  小说·5", with two spaces between the groups.
        holder.setText(R.id.folder_info, String.format("广播剧·%s  漫画·%s  小说·%s", bean.getRadioCount(), bean.getMangaCount(), bean.getNovelCount()));
        String synopsis = bean.getSynopsis();
        // The literal string "null" is treated like a missing synopsis, so the row shows no
        // synopsis text.
        if (synopsis != null && !synopsis.equals("null"))
            holder.setText(R.id.folder_describe, String.valueOf(bean.getSynopsis()));
        else holder.setText(R.id.folder_describe, "");
    }
}
