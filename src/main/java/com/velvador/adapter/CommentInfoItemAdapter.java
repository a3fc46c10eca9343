/*
 * Binds each row of the adapter_comment_info_item layout. The comm_text view gets a reply line,
 * and TextUtil.toColor then recolors the name part of that line to the given color.
 */
package com.velvador.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.util.TextUtil;

/**
 * 评论小单元内容
 */
public class CommentInfoItemAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        TextView item = holder.findView(R.id.comm_text);
        item.setText("回复 用户名字六子：啊啊啊啊啊啊妈妈！我喜欢的大大，他他他他他他他，终于更新啦！我来了");
        // The span to color is found by this exact substring of the text set above.
        TextUtil.toColor(item, "用户名字六子", "#FFCCCCCC");
    }

    public CommentInfoItemAdapter() {
        super(R.layout.adapter_comment_info_item);
    }
}
