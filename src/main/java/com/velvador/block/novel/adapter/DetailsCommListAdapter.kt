/*
 * Renders top-level comments with avatar, name, text, time, like count and icon, member badge, and
 * an optional nested reply list driven by its own DiscussReplyAdapter. Taps on like_icon, more and
 * reply_delete are registered as child clicks for the owning screen. reply_click is handled here
 * in onClick, using the comment stored in the view's tag. Deleting a nested reply goes through a
 * confirmation popup and then itemDelete. itemDelete observes the NovelDetailRequest result and
 * refreshes either DiscussPopup or NovelDetailsActivity, depending on StorageUtils.isPlayer.
 */
package com.velvador.block.novel.adapter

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
import com.velvador.block.novel.baen.BookCommRowsBean
import com.velvador.block.novel.baen.ReplyListBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.ui.activity.NovelDetailsActivity
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils

import me.hgj.jetpackmvvm.state.ResultState

class DetailsCommListAdapter : BaseQuickAdapter<BookCommRowsBean, BaseViewHolder>(R.layout.in_novel_details_comm_list_adapter),
    View.OnClickListener {

    init {
        addChildClickViewIds(R.id.like_icon, R.id.more, R.id.reply_delete)
    }

    /**
     * Created lazily on the first delete and then reused for every later delete from this adapter.
     */
    private val requestDetailModel by lazy { NovelDetailRequest() }

    override fun convert(holder: BaseViewHolder, item: BookCommRowsBean) {
        GlideUtils.loadImageRound(context, holder.getView(R.id.header), item.avatar, 500)

        holder.setText(R.id.name, item.userName)
        holder.setText(R.id.content, item.content)
        holder.setText(R.id.time, item.createTime)
        holder.setText(R.id.like, item.likeCount.toString())
        // When isLink is false the icon is in_thum_01, and when it is true the icon is in_thum_02.
        holder.setBackgroundResource(R.id.like_icon, if (!item.isLink) R.drawable.in_thum_01 else R.drawable.in_thum_02)

        UnitUtils.toUserVip(holder, R.id.comm_sip, item.memberIdentity)
        val replyClick = holder.getView<TextView>(R.id.reply_click)
        // The tag carries the bound comment, so the single shared onClick can tell which row was
        // tapped.
        replyClick.tag = item
        replyClick.setOnClickListener(this)

        // 删除
        holder.setGone(R.id.reply_delete, true)
        // Every bind starts with the delete button hidden. It is shown only for a logged-in user
        // whose memberId, turned into a string, equals the comment's memberId, so a reused holder
        // never keeps a visible button.
        if (CacheUtil.isLogin() && StorageUtils.userModel != null) {
            if (StorageUtils.userModel?.memberId.toString() == item.memberId) {
                holder.setGone(R.id.reply_delete, false)
            }
        }

        // A null replyList throws here. An empty list hides the whole reply block.
        if (item.replyList?.size!! > 0) {
            holder.setGone(R.id.reply, false)
            val recyclerView = holder.getView<RecyclerView>(R.id.list)
            recyclerView.removeAllViews()
            // A fresh nested adapter and click listener are created on every bind, so the reply
            // list always reflects the current item.
            val adapter = DiscussReplyAdapter()
            recyclerView.init(LinearLayoutManager(context).apply { orientation = LinearLayoutManager.VERTICAL }, adapter)
            // When collapsed, at most three replies are shown: five replies give subList(0, 3) and
            // two give subList(0, 2). When isMore is true, the full list is shown.
            if (!item.isMore) {
                adapter.setList(item.replyList.subList(0, if (item.replyList.size > 3) 3 else item.replyList.size))
            } else {
                adapter.setList(item.replyList)
            }


            adapter.setNbOnItemChildClickListener { adapter1, view, position ->
                val bean = adapter1.data[position] as ReplyListBean
                when (view.id) {
                    R.id.content -> {
                        ReplyUtils.start(
                            context, bean.commentId.toString(), ReplyUtils.REPLY_COMMENT,
                            "回复 ${bean.userName}"
                        )
                    }
                    // Deleting a reply goes through the confirmation popup, and the request is
                    // sent only on CLICK_CONFIRM.
                    R.id.item_delete -> openDeleteConfirmPopup(bean.commentId.toString())

                }
            }



            // The "more" row appears once there are three or more replies and shows the full
            // count, so five replies give "共5条评论".
            if (item.replyList.size < 3) {
                holder.setGone(R.id.more, true)
            } else {
                holder.setGone(R.id.more, false)
                holder.setText(R.id.more_text, "共${item.replyList.size}条评论")
            }

        } else {
            holder.setGone(R.id.reply, true)
        }


    }

    private fun openDeleteConfirmPopup(commentId: String) {
        // Throws if StorageUtils.activity is null. The popup is attached to that activity rather
        // than to the adapter's context.
        StorageUtils.activity!!.let {
            ConfirmPopup(it).apply {
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(this)
                    .show()

                // This handler is assigned immediately after show(). Any result other than
                // CLICK_CONFIRM does nothing.
                onItemClick = {
                    if (it == ConfirmPopup.CLICK_CONFIRM) {
                        itemDelete(commentId)
                    }
                }
            }
        }
    }

    private fun itemDelete(commentId: String) {
        requestDetailModel.apply {
            // The observer is attached before the request is sent so the result is caught. The
            // cast throws if context is not a LifecycleOwner. Only Success triggers a refresh, and
            // every other state is ignored.
            bookCommentDeleteComment.observe(context as LifecycleOwner) {
                when (it) {
                    //请求成功
                    is ResultState.Success -> {
                        if (StorageUtils.isPlayer) {
                            DiscussPopup.get().loadsDiscussList(true)
                        } else {
                            NovelDetailsActivity.get().refreshCommentList()
                        }
                    }
                    else -> {}
                }
            }
            setBookCommentDeleteComment(commentId)
        }
    }

    override fun onClick(v: View?) {
        // A null view is ignored.
        if (v == null) {
            return
        }
        when (v.id) {
            R.id.reply_click -> {
                val bean = v.tag as BookCommRowsBean
                ReplyUtils.start(context, bean.commentId, ReplyUtils.REPLY_COMMENT, "回复 ${bean.userName}")
            }
        }
    }

    /**
     * Each position maps to a distinct type, offset by one, so holders stay tied to a single row.
     */
    override fun getItemViewType(position: Int): Int {
        return position + 1
    }


}
