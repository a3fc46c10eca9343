/*
 * Renders one nested reply under a comment, building the text through UnitUtils.toUserReply from
 * the author, the replied-to name, the content and the isReply flag. The content and item_delete
 * taps are child clicks whose listener DetailsCommListAdapter sets. The onClick required by
 * View.OnClickListener has an empty body.
 */
package com.velvador.block.novel.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.novel.baen.ReplyListBean
import com.velvador.utils.CacheUtil

class DiscussReplyAdapter : BaseQuickAdapter<ReplyListBean, BaseViewHolder>(R.layout.in_novel_discuss_reply_adapter),
    View.OnClickListener {

    init {
        addChildClickViewIds(R.id.content, R.id.item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ReplyListBean) {
        // Each field goes through toString(), so a null value reaches toUserReply as the text
        // "null".
        holder.getView<TextView>(R.id.content).text = UnitUtils.toUserReply(
            item.userName.toString(), item.replyMemberName.toString(), item.content.toString(),
            item.isReply
        )

        // 删除
        holder.setGone(R.id.item_delete, true)
        // The delete icon starts hidden and is shown only when the logged-in user's memberId
        // equals item.memberId. Here the two values are compared directly, without the string
        // conversion used in DetailsCommListAdapter.
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            if (StorageUtils.userModel?.memberId == item.memberId) {
                holder.setGone(R.id.item_delete, false)
            }
        }
    }

    /**
     * Each position maps to a distinct type, offset by one.
     */
    override fun getItemViewType(position: Int): Int {
        return position + 1
    }

    override fun onClick(v: View?) {

    }
}
