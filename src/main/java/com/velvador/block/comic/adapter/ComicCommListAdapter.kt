/*
 * Shows a comic's comments with like state, badge and a nested reply list. Tapping a comment or
 * reply stores the reply target in ReplyUtils. A delete passes through a confirmation popup, then
 * a request whose success refreshes the popup or the details screen, chosen by
 * StorageUtils.isPlayer. The like, more and delete buttons are only registered as child clicks
 * here, and their listener comes from the owner.
 */
package com.velvador.block.comic.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.popup.DiscussPopup
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.bean.ComicCommentRowsBean
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.comic.ui.activity.ComicDetailsActivity
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils

import me.hgj.jetpackmvvm.state.ResultState

class ComicCommListAdapter : BaseQuickAdapter<ComicCommentRowsBean, BaseViewHolder>(R.layout.in_novel_details_comm_list_adapter), View.OnClickListener {

    /**
     * Created on the first delete and reused for later ones.
     */
    private val comicDetailRequest by lazy { ComicDetailRequest() }

    init {
        addChildClickViewIds(R.id.like_icon)
        addChildClickViewIds(R.id.more)
        addChildClickViewIds(R.id.reply_delete)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ComicCommentRowsBean) {

        GlideUtils.loadImageRound(context, holder.getView(R.id.header), item.avatar, 500)
        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.content, item.content)
        holder.setText(R.id.time, item.createTime)
        holder.setText(R.id.like, "${item.likeCount}")
        holder.setBackgroundResource(R.id.like_icon, if (!item.isLink) R.drawable.in_thum_01 else R.drawable.in_thum_02)

        UnitUtils.toUserVip(holder, R.id.comm_sip, item.memberIdentity)

        val view: TextView = holder.getView(R.id.reply_click)
        // The tag is rewritten on every bind, so onClick reads the row that is shown now.
        view.tag = item
        view.setOnClickListener(this)

        // The delete button is only shown on the logged-in user's own comments
        holder.setGone(R.id.reply_delete, true)
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            if (StorageUtils.userModel?.memberId == item.memberId) {
                holder.setGone(R.id.reply_delete, false)
            }
        }

        // replyList must be non-null, since !! forces its size; an empty list hides the whole
        // reply area.
        if (item.replyList?.size!! > 0) {
            holder.setGone(R.id.reply, false)

            val list = holder.getView<RecyclerView>(R.id.list)
            // A new reply adapter is built on each bind and replaces what the reused list held.
            list.removeAllViews()
            val adapter = DiscussReplyAdapter()
            list.init(LinearLayoutManager(context, RecyclerView.VERTICAL, false), adapter)
            // Collapsed comments show at most three replies
            if (!item.isMore) {
                // For example, five collapsed replies become subList(0, 3), and two stay
                // subList(0, 2).
                adapter.setList(item.replyList!!.subList(0, if (item.replyList!!.size>3) 3 else item.replyList!!.size))
            } else {
                adapter.setList(item.replyList!!)
            }
            // Replies are the same bean type, so a reply can be answered or deleted by its own
            // commentId.
            adapter.setNbOnItemChildClickListener { adapter, view, position ->
                val item: ComicCommentRowsBean = adapter.data[position] as ComicCommentRowsBean

                when (view.id) {
                    R.id.content -> {
                        ReplyUtils.start(context, "${item.commentId}", ReplyUtils.REPLY_COMMENT, "回复 ${item.userName}")
                    }

                    R.id.item_delete -> {
                        openDeleteConfirmPopup("${item.commentId}")
                    }
                }
            }
            // The more row appears at three or more replies, so three replies show it with a total
            // of 3 even though all three are listed.
            if (item.replyList!!.size < 3) {
                holder.setGone(R.id.more, true)
            } else {
                holder.setGone(R.id.more, false)
                holder.setText(R.id.more_text, "共${item.replyList!!.size}条评论")
            }
        } else {
            holder.setGone(R.id.reply, true)
        }
    }

    private fun openDeleteConfirmPopup(commentId: String) {
        // StorageUtils.activity must be set, or !! throws before the popup is built.
        val popup = ConfirmPopup(StorageUtils.activity!!)
        XPopup.Builder(StorageUtils.activity!!).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
        // Only CLICK_CONFIRM leads to the delete request.
        popup.onItemClick = {
            if (it == ConfirmPopup.CLICK_CONFIRM) {
                itemDelete(commentId)
            }
        }
    }

    private fun itemDelete(commentId: String) {
        // The adapter's context must be a LifecycleOwner; loading and error states are ignored.
        comicDetailRequest.v2ComicCommentDeleteComment.observe(context as LifecycleOwner) { result ->
            when (result) {
                is ResultState.Success -> {
                    // In the player the discussion popup reloads its list, and elsewhere the
                    // details screen refreshes its comments.
                    if (StorageUtils.isPlayer) {
                        DiscussPopup.get().loadsDiscussList(true)
                    } else {
                        ComicDetailsActivity.get().refreshCommentList()
                    }
                }
                else -> {}
            }
        }
        comicDetailRequest.setV2ComicCommentDeleteComment(commentId)

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.reply_click -> {
                val item = v.tag as ComicCommentRowsBean
                ReplyUtils.start(context, "${item.commentId}", ReplyUtils.REPLY_COMMENT, "回复 ${item.userName}")
            }
        }
    }

    /**
     * Types start at 1 and differ for each position, so holders are only reused for the same row.
     */
    override fun getItemViewType(position: Int): Int {
        return position+1
    }
}
