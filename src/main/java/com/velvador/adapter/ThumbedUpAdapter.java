/*
 * Binds liked-comment records to rows that show the avatar, user name, comment text and a time
 * label worked out from the creation time.
 */
package com.velvador.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.velvador.R;
import com.velvador.ui_v2.message.bean.CommentLikedBean;
import com.velvador.util.TimeUtil;
import com.velvador.view.ImageView;

public class ThumbedUpAdapter extends BaseQuickAdapter<CommentLikedBean, BaseViewHolder> {

    public ThumbedUpAdapter() {
        super(R.layout.adapter_thumbed_up);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, CommentLikedBean data) {
        ImageView thumbedHeader = holder.findView(R.id.thumbed_header);
        thumbedHeader.setDataSource(data.getAvatar());
        holder.setText(R.id.thumbed_name, data.getUserName());
        holder.setText(R.id.thumbed_content, data.getContent());

        // A negative result is shown as its magnitude with a days-ago suffix, so -3 reads as
        // "3天前". A zero or positive result shows the creation time as hours:minutes:seconds.
        int diff = TimeUtil.beforeTimer(data.getCreateTime());
        if (diff < 0){
            holder.setText(R.id.thumbed_time, String.format("%s天前", -diff));
        }else{
            holder.setText(R.id.thumbed_time, TimeUtil.formatTime("HH:mm:ss", TimeUtil.timestamp(data.getCreateTime())));
        }
    }
}
