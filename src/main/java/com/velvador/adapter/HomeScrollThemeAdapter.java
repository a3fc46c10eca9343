/*
 * Binds theme items for a horizontal strip with a rounded cover, a title, a recently-updated badge
 * and the chapter status text.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

public class HomeScrollThemeAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {
    public HomeScrollThemeAdapter() {
        super(R.layout.adapter_home_scroll_theme);
        addChildClickViewIds(R.id.cover_image);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {
        ImageView imageView = holder.findView(R.id.cover_image);
        imageView.setImageRadius(4F);
        imageView.setDataSource(item.getCoverImgUrl());

        holder.setText(R.id.max_title, item.getBusinessName());

        LastChapterBean lastChapterVo = item.getLastChapterVo();
        // The badge shows only when a last chapter exists and its update tag is exactly TRUE; a
        // null tag hides it.
        boolean isLatelyUpdate = lastChapterVo != null && Boolean.TRUE.equals(lastChapterVo.getUpdateTag());

        holder.setGone(R.id.update, !isLatelyUpdate);

        // The min_title view holds the chapter status, not a second title.
        TextView chapterStatus = holder.findView(R.id.min_title);
        TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not reused across positions.
        return position;
    }
}
