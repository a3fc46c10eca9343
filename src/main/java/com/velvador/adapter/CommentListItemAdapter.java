/*
 * Binds one reply row in a comment's nested reply list. It shows the author's name followed by a
 * full-width colon, then the reply content, each in its own text view.
 */
package com.velvador.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.comment.bean.CommentBean;

/**
 * 评论小单元列表
 */
public class CommentListItemAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public CommentListItemAdapter() {
        super(R.layout.adapter_comment_list_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentBean bean) {
        // For example, the name abc is shown as "abc：".
        holder.setText(R.id.item_name, String.format("%s%s", bean.getUserName(), "："));
        holder.setText(R.id.item_content, bean.getContent());
    }


}
