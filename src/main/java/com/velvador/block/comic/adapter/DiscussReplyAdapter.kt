/*
 * Binds comment reply rows: each row's text is composed by UnitUtils.toUserReply from the author,
 * the replied-to member and the content, and a delete button appears only on the logged-in user's
 * own replies. Taps on the text and the delete button reach the adapter's child-click listener
 * through the ids registered in init.
 */
package com.velvador.block.comic.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.velvador.R
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicCommentRowsBean
import com.velvador.utils.CacheUtil

class DiscussReplyAdapter : BaseQuickAdapter<ComicCommentRowsBean, BaseViewHolder>(R.layout.in_novel_discuss_reply_adapter), View.OnClickListener {
    /**
     * View types start at 1: row 0 gets type 1 and row 1 gets type 2, so no two rows share a
     * holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position + 1
    }

    init {
        this.addChildClickViewIds(R.id.content)
        this.addChildClickViewIds(R.id.item_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ComicCommentRowsBean) {
        holder.getView<TextView>(R.id.content).text = UnitUtils.toUserReply(item.userName.toString(), item.replyMemberName.toString(), item.content.toString(), item.isReply)

        // The delete button is shown only when a user is logged in and owns this comment;
        // otherwise it is hidden.
        holder.setGone(R.id.item_delete, true)
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            val userModel = StorageUtils.userModel
            if (userModel?.memberId == item.memberId) {
                holder.setGone(R.id.item_delete, false)
            }
        }
    }

    override fun onClick(v: View?) {
    }
}
