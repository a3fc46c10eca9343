/*
 * Shows favorite folders with a cover image, the folder name and counts for three content kinds. A
 * null or empty image URL falls back to a bundled drawable. Each row's favorites_main view is
 * registered as a child click target.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.FavoriteFolderRowsBean;
import com.velvador.view.ImageView;

/**
 * 收藏夹列表适配器
 */
public class FavoritesAdapter extends BaseQuickAdapter<FavoriteFolderRowsBean, BaseViewHolder> {

    public FavoritesAdapter() {
        super(R.layout.adapter_favorites);
        addChildClickViewIds(R.id.favorites_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, FavoriteFolderRowsBean bean) {
        ImageView cover = holder.findView(R.id.favorites_cover);
        String url = bean.getImgUrl();
        // A null or empty URL uses the fallback drawable; any other value is loaded as the cover.
        if (url == null || url.isEmpty()) {
            cover.setDataSource(R.drawable.v2_none_06);
        } else {
            cover.setDataSource(bean.getImgUrl());
        }
        holder.setText(R.id.favorites_name, bean.getFolderName());
        // For example, counts of 2, 0 and 5 give 广播剧·2  漫画·0  小说·5.
        holder.setText(R.id.favorites_info, String.format("广播剧·%s  漫画·%s  小说·%s", bean.getRadioCount(), bean.getMangaCount(), bean.getNovelCount()));
    }
}
