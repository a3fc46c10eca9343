/*
 * Binds theme items as list rows with a rounded cover, title, synopsis, play and collect counts, a
 * horizontal strip of labels, and the chapter status. Each bind builds a fresh tag adapter for the
 * row's nested list and fills it with the item's labels. Each position returns its own view type,
 * so rows are not recycled across positions.
 */
package com.velvador.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;

public class HomeListAdapter extends BaseQuickAdapter<HomeInfoBean, BaseViewHolder> {
    public HomeListAdapter() {
        super(R.layout.adapter_home_list);
        addChildClickViewIds(R.id.list_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean item) {
        ImageView imageView = holder.findView(R.id.cover_image);
        imageView.setImageRadius(4F);
        imageView.setDataSource(item.getCoverImgUrl());

        holder.setText(R.id.max_title, item.getBusinessName());
        holder.setText(R.id.min_title, item.getSynopsis());

        // The counts are shown as plain numbers here, not in the shortened form that
        // TextUtil.toSimpleNum gives elsewhere.
        holder.setText(R.id.list_play_num, String.valueOf(item.getPlayNum()));
        holder.setText(R.id.list_collect_num, String.valueOf(item.getCollectNum()));

        RecyclerView scrollTag = holder.findView(R.id.scroll_tag);
        // Tags are spaced by 12. The decoration is handed to UnitUtil on every bind.
        UnitUtil.addItemDecoration(scrollTag, new LineSpacingItemDecoration(getContext(), 12));
        scrollTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // A new adapter on each bind replaces whatever labels the reused holder showed before.
        TagStringAdapter homeListTagAdapter = new TagStringAdapter();
        scrollTag.setAdapter(homeListTagAdapter);
        homeListTagAdapter.setList(item.getLabelList());

        LastChapterBean lastChapterVo = item.getLastChapterVo();

        TextView chapterStatus = holder.findView(R.id.update_status);
        // A missing last chapter passes null as the last chapter number.
        TextUtil.toChapterUpdate(chapterStatus, item.getUpdateStatus(), item.getTotalChapterNum(),
                lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());

    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
