/*
 * Binds top-level drama comments: avatar, name, text, time, like state, VIP badge, a reply button
 * and, on the logged-in user's own comments, a delete button. When a comment has replies, convert
 * builds a nested DiscussReplyAdapter in that row's list and sends its reply taps to
 * ReplyUtils.start and its delete taps to a confirm popup. Confirming runs itemDelete, which
 * observes the delete result on the context as LifecycleOwner and refreshes the active comment
 * list. closeReplyButton must run before binding to hide reply buttons here and in the nested
 * lists.
 */
package com.velvador.block.drama.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.block.drama.model.DramaDetailRequest
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.drama.DramaDetailActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.CommentListPopup
import me.hgj.jetpackmvvm.state.ResultState

/**
 * 剧集详情评论
 */
class DramaCommListAdapter :
    BaseQuickAdapter<DramaCommentRowsBean, BaseViewHolder>(R.layout.in_novel_details_comm_list_adapter),
    View.OnClickListener {

    /**
     * One request object, created on first delete, serves every delete made through this adapter.
     */
    private val dramaDetailRequest: DramaDetailRequest by lazy {
        DramaDetailRequest()
    }

    // 是否关闭回复
    private var isReplyButton = false

    /**
     * These ids go to the external child click listener, while reply_click is handled by this
     * class's own onClick.
     */
    init {
        addChildClickViewIds(R.id.like_icon)
        addChildClickViewIds(R.id.more)
        addChildClickViewIds(R.id.reply_delete)
    }

    override fun convert(holder: BaseViewHolder, item: DramaCommentRowsBean) {

        // 用户头像
        GlideUtils.loadImageRound(
            context,
            holder.getView<ImageView>(R.id.header),
            item.avatar,
            500
        )

        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.content, item.content)
        holder.setText(R.id.time, item.createTime)
        holder.setText(R.id.like, "${item.likeCount}")

        // isLink picks the icon: false gives in_thum_01 and true gives in_thum_02.
        holder.setBackgroundResource(
            R.id.like_icon,
            if (!item.isLink) R.drawable.in_thum_01 else R.drawable.in_thum_02
        )

        // 用户加 v
        UnitUtils.toUserVip(holder, R.id.comm_sip, item.memberIdentity)

        // The bean is kept as the view tag so onClick can read it without a position.
        holder.getView<TextView>(R.id.reply_click).let {
            it.tag = item
            it.setOnClickListener(this)

            // The button is only hidden here, never shown again.
            if (isReplyButton) {
                it.visibility = View.GONE
            }
        }

        // Delete is hidden first and shown only when the logged-in member's id equals the
        // comment's memberId.
        holder.setGone(R.id.reply_delete, true)
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            val userModel = StorageUtils.userModel
            if (userModel?.memberId == item.memberId) {
                holder.setGone(R.id.reply_delete, false)
            }
        }

        // The reply block shows only for a non-null, non-empty replyList.
        if (null != item.replyList && item.replyList?.size!! > 0) {
            holder.setGone(R.id.reply, false)

            holder.getView<RecyclerView>(R.id.list).run {
                this.removeAllViews()
                // A new nested adapter is made on each bind, so the closed-reply flag is copied
                // onto it before its list is set.
                val replyAdapter = DiscussReplyAdapter()

                if (isReplyButton) {
                    replyAdapter.closeReplyButton()
                }

                this.init(
                    LinearLayoutManager(this@DramaCommListAdapter.context, LinearLayoutManager.VERTICAL, false),
                    replyAdapter
                )

                // Unless isMore is set, at most three replies show: 5 replies give subList(0, 3),
                // 2 replies show both.
                if (!item.isMore) {
                    replyAdapter.setList(
                        item.replyList?.subList(
                            0,
                            if (item.replyList?.size!! > 3) 3 else item.replyList?.size!!
                        )
                    )
                } else {
                    replyAdapter.setList(item.replyList!!)
                }

                // The tapped reply's bean comes from the nested adapter's data at the tapped
                // position, and its commentId is the target of both the reply and the delete.
                replyAdapter.setNbOnItemChildClickListener { adapter, view, position ->
                    val bean: DramaCommentRowsBean =
                        adapter.data[position] as DramaCommentRowsBean
                    when (view.id) {
                        R.id.content -> {
                            ReplyUtils.start(
                                this@DramaCommListAdapter.context,
                                "${bean.commentId}",
                                ReplyUtils.REPLY_COMMENT,
                                "回复 ${bean.userName}"
                            )
                        }
                        R.id.item_delete -> {
                            openDeleteConfirmPopup("${bean.commentId}")
                        }
                    }
                }


                // The more row shows from 3 replies up with the full count, so 5 replies show
                // "共5条评论" while 2 replies hide it.
                if (item.replyList!!.size < 3) {
                    holder.setGone(R.id.more, true)
                } else {
                    holder.setGone(R.id.more, false)
                    holder.setText(R.id.more_text, "共" + item.replyList!!.size + "条评论")
                }
            }

        } else {
            holder.setGone(R.id.reply, true)
        }
    }

    /**
     * StorageUtils.activity must be non-null here, and only CLICK_CONFIRM leads to a delete; the
     * popup ignores outside taps.
     */
    private fun openDeleteConfirmPopup(commentId: String) {
        val activity = StorageUtils.activity
        val popup = ConfirmPopup(activity!!).apply {
            this.onItemClick = {
                when (it) {
                    ConfirmPopup.CLICK_CONFIRM -> {
                        itemDelete(commentId)
                    }
                }
            }
        }
        XPopup.Builder(activity)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .dismissOnTouchOutside(false)
            .asCustom(popup)
            .show()
    }

    /**
     * 删除评论
     */
    private fun itemDelete(commentId: String) {
        // 删除评论
        dramaDetailRequest.v2DramaCommentDeleteComment.observe(context as LifecycleOwner, {
            when (it) {
                is ResultState.Success -> {
                    // Only Success refreshes: StorageUtils.isPlayer picks CommentListPopup's list,
                    // otherwise DramaDetailActivity's.
                    if (StorageUtils.isPlayer) {
                        CommentListPopup.get().refreshCommentList()
                    } else {
                        DramaDetailActivity.get().refreshCommentList()
                    }
                }
                else -> {}
            }
        })
        // The observer is attached before the commentId is sent, so the result of this request is
        // seen.
        dramaDetailRequest.setV2DramaCommentDeleteComment(commentId)
    }

    /**
     * A null view is ignored, and only reply_click is handled.
     */
    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.reply_click -> {

                // 打开回复弹框
                val bean: DramaCommentRowsBean = v.tag as DramaCommentRowsBean
                ReplyUtils.start(
                    context,
                    "${bean.commentId}",
                    ReplyUtils.REPLY_COMMENT,
                    "回复 ${bean.userName}"
                )
            }
        }
    }

    fun closeReplyButton() {
        isReplyButton = true
    }

    /**
     * As in the reply adapter, every position gets its own view type.
     */
    override fun getItemViewType(position: Int): Int {
        return position + 1
    }
}
