/*
 * Binds one conversation row per MessageBean: avatar, user name, last content, a time string
 * already formatted by the bean, and an unread badge. Taps on news_main go to the list's
 * child-click listener.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.message.bean.MessageBean;
import com.velvador.view.ImageView;

/**
 * 消息页
 */
public class NewsAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    public NewsAdapter() {
        super(R.layout.adapter_news);
        addChildClickViewIds(R.id.news_main);
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean msg) {
        ((ImageView) holder.findView(R.id.news_header)).setDataSource(msg.getAvatar());
        holder.setText(R.id.news_name, msg.getUserName());
        holder.setText(R.id.news_content, msg.getContent());
        holder.setText(R.id.news_time, msg.getFormatTime());
        // 设置是一个已读消息，还是未读消息
        holder.setGone(R.id.news_unread, msg.getUnreadCount() <= 0);
        if (msg.getUnreadCount() > 0)
            holder.setText(R.id.news_unread, String.valueOf(msg.getUnreadCount()));
    }

}
