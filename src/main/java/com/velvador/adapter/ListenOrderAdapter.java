/*
 * Binds one subscription row per BasicOrderInfoBean: cover, title, purchased-chapter text,
 * synopsis, a business-type tag, an update dot and an update-status line. TextUtil builds the tag
 * and the status text. The last-chapter object may be absent, and then the dot is hidden and a
 * null last-chapter number is passed to TextUtil.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.base_v2.RecyclerViewAdapter;
import com.velvador.ui_v2.drama.bean.BasicOrderInfoBean;
import com.velvador.ui_v2.drama.bean.LastChapterBean;
import com.velvador.util.TextUtil;
import com.velvador.view.ImageView;

/**
 * 我的订阅
 */
public class ListenOrderAdapter extends RecyclerViewAdapter<BasicOrderInfoBean> {

    public ListenOrderAdapter() {
        super(R.layout.adapter_listen_order);
        addChildClickViewIds(R.id.order_main);
    }


    @Override
    protected void convert(BaseViewHolder holder, BasicOrderInfoBean bean) {
        ((ImageView) holder.findView(R.id.order_cover)).setDataSource(bean.getCoverImgUrl());
        holder.setText(R.id.order_title, bean.getBusinessName());
        // A null purchased count shows a fixed label; otherwise, for example, 12 becomes "已购12集".
        holder.setText(R.id.order_gather, bean.getPurchasedChapterNum() == null ? "已购章节"
                : String.format("已购%s集", bean.getPurchasedChapterNum()));
        holder.setText(R.id.order_brief, bean.getSynopsis());
        final LastChapterBean last = bean.getLastChapterVo();
        //设置标签
        TextUtil.toBusinessTag(holder.findView(R.id.order_tag), bean.getBusinessType());

        //小红点，有更新=显示，无更新=隐藏
        boolean status = !(last != null && Boolean.TRUE.equals(last.getUpdateTag()));
        // setGone(true) hides the dot. status is true unless a last chapter exists and its update
        // tag is exactly Boolean.TRUE, so a null tag also counts as no update.
        holder.setGone(R.id.order_update, status);
        //设置更新章节
        TextUtil.toChapterUpdate(
                holder.findView(R.id.order_status),
                bean.getUpdateStatus(),
                bean.getTotalChapterNum(),
                last == null ? null : last.getLastChapterNum());


    }

}
