/*
 * Binds the ranking "see more" rows: cover, serial view, title, synopsis, play and collect counts,
 * and an update line built by TextUtil.toChapterUpdate. Both the cover and the info area are
 * registered for child clicks. noShowSerial hides the serial view on all rows, and nothing shown
 * here turns it back on.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.home.bean.HomeInfoBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

/**
 * 首页排行榜单 -> 查看更多
 */
public class MoreRankingAdapter extends RecyclerViewAdapter<HomeInfoBean> {
    //展示序列号
    private boolean isShowSerial = true;

    public MoreRankingAdapter() {
        super(R.layout.adapter_more_ranking);
        addChildClickViewIds(R.id.more_cover);
        addChildClickViewIds(R.id.more_info);
    }


    @Override
    protected void convert(final BaseViewHolder holder, HomeInfoBean bean) {
        ImageView cover = holder.findView(R.id.more_cover);
        cover.setDataSource(bean.getCoverImgUrl());
        // Only the serial view's visibility is set here, not its content.
        holder.setGone(R.id.more_serial, !isShowSerial);
        holder.setText(R.id.more_title, bean.getBusinessName());
        holder.setText(R.id.more_synopsis, bean.getSynopsis());
        // String.valueOf prints the counts as plain digits; for example, 12345 stays "12345", with
        // no grouping or abbreviation.
        holder.setText(R.id.more_play_num, String.valueOf(bean.getPlayNum()));
        holder.setText(R.id.more_collect_num, String.valueOf(bean.getCollectNum()));

        //设置更新提示
        final TextView update = holder.findView(R.id.more_update);
        // With no last-chapter object, a null chapter number is passed on.
        TextUtil.toChapterUpdate(update,
                bean.getUpdateStatus(),
                bean.getTotalChapterNum(),
                bean.getLastChapterVo() == null ? null :
                        bean.getLastChapterVo().getLastChapterNum());


    }

    /**
     * Changes the flag for every row, so the whole list is rebound.
     */
    public void noShowSerial() {
        isShowSerial = false;
        notifyDataSetChanged();
    }

    /**
     * One view type per position, so holders are never reused across positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
