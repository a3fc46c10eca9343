/*
 * Binds the reply rows shown under one drama comment, building each row's text with
 * UnitUtils.toUserReply from the replier name, replied-to name, content and isReply flag. Taps on
 * content and item_delete reach whoever sets a child click listener, as DramaCommListAdapter does.
 * closeReplyButton sets the flag convert reads, so it takes effect only for rows bound after it is
 * called.
 */
package com.velvador.block.drama.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.utils.CacheUtil

/**
 * 剧集评论回复
 */
class DiscussReplyAdapter :
    BaseQuickAdapter<DramaCommentRowsBean, BaseViewHolder>(R.layout.in_novel_discuss_reply_adapter),
    View.OnClickListener {

    // 是否关闭回复
    private var isReplyButton = false

    /**
     * Registering both ids as child clicks lets the listener tell a reply tap from a delete tap by
     * view id.
     */
    init {
        addChildClickViewIds(R.id.content)
        addChildClickViewIds(R.id.item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentRowsBean) {
        holder.getView<TextView>(R.id.content).text =
            UnitUtils.toUserReply(
                "${item.userName}",
                "${item.replyMemberName}",
                "${item.content}",
                item.isReply
            )

        // The delete button starts hidden on every bind, and only the own-reply check below may
        // show it.
        holder.setGone(R.id.item_delete, true)
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            val userModel = StorageUtils.userModel
            if (userModel?.memberId == item.memberId) {
                // Only the current user's own replies get a delete button; isReplyButton false
                // shows it and true keeps it gone.
                holder.setGone(R.id.item_delete, isReplyButton)
            }
        }
    }

    fun closeReplyButton() {
        isReplyButton = true
    }

    /**
     * Position + 1 gives every row its own view type, so a holder is never reused for another
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position + 1
    }

    override fun onClick(v: View?) {

    }
}
