/*
 * Binds search result cards from HomeInfoBean: cover, title, synopsis, play and collect counts, a
 * horizontal tag strip, a business-type tag and chapter update text. The latest-chapter bean
 * drives both the update badge and the chapter text, and it may be null.
 */
package com.velvador.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.LineSpacingItemDecoration;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.ui_v2.home.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.util.UnitUtil;
import com.velvador.view.ImageView;

public class SearchResultAdapter extends RecyclerViewAdapter<HomeInfoBean> {

    public SearchResultAdapter() {
        super(R.layout.adapter_search_result);
        addChildClickViewIds(R.id.result_main);
    }

    @SuppressWarnings("CheckResult")
    @Override
    protected void convert(BaseViewHolder holder, HomeInfoBean homeInfoBean) {
        ((ImageView) holder.findView(R.id.result_cover)).setDataSource(homeInfoBean.getCoverImgUrl());
        holder.setText(R.id.result_title, homeInfoBean.getBusinessName());
        holder.setText(R.id.result_brief, homeInfoBean.getSynopsis());
        LastChapterBean lastChapterVo = homeInfoBean.getLastChapterVo();
        // The badge shows only when a latest chapter exists and its update tag is exactly TRUE; a
        // null tag counts as false.
        holder.setGone(R.id.result_update, lastChapterVo == null || !Boolean.TRUE.equals(lastChapterVo.getUpdateTag()));
        // intValue unboxes, so a null play or collect count throws here.
        holder.setText(R.id.result_play_num, TextUtil.toSimpleNum(homeInfoBean.getPlayNum().intValue()));
        holder.setText(R.id.result_collect_num, TextUtil.toSimpleNum(homeInfoBean.getCollectNum().intValue()));

        RecyclerView recycler = holder.findView(R.id.result_tag_list);
        UnitUtil.addItemDecoration(recycler, new LineSpacingItemDecoration(getContext(), 6));
        recycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        TagStringAdapter adapter = new TagStringAdapter();
        recycler.setAdapter(adapter);
        adapter.setList(homeInfoBean.getLabelList());

        TextUtil.toBusinessTag(holder.findView(R.id.result_tag), homeInfoBean.getBusinessType());
        // When there is no latest chapter, null is passed as the last chapter number instead of
        // failing.
        TextUtil.toChapterUpdate(holder.findView(R.id.result_end), homeInfoBean.getUpdateStatus(), homeInfoBean.getTotalChapterNum(), lastChapterVo == null ? null : lastChapterVo.getLastChapterNum());
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses only holders created for that
        // same position.
        return position;
    }
}
