/*
 * Shows one drama comment and its replies, identified by the "commentId" extra. initView asks
 * RequestHomeModel for the comment detail. The detail observer in createObserver then fills the
 * header, stores commentBean and loads its replyList into CommentAdapter. Taps on the header or on
 * reply rows open a reply popup, send a like toggle or offer deletion. Each result comes back
 * through a RequestHomeModel LiveData observer, which patches the affected row or refetches the
 * whole detail. zanType, currentPosition and deleteCommentId record what the pending request was
 * about, and on destroy the latest commentBean is posted to eventViewModel.commentChange.
 */
package com.velvador.ui.drama

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.DramaCommentBean
import com.velvador.databinding.ActivityCommentDetailBinding
import com.velvador.eventViewModel
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.utils.CacheUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.CommentDelPopup
import com.velvador.view.pop.InputCommentEditPopup
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

class CommentDetailActivity : BaseActivity<BaseViewModel, ActivityCommentDetailBinding>(),
    View.OnClickListener {

    /**
     * This separate RequestHomeModel instance, not the activity's BaseViewModel, issues every
     * request here and owns the result LiveData observed in createObserver.
     */
    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    private val commentAdapter: CommentAdapter by lazy {
        CommentAdapter()
    }
    /**
     * 1 means the pending like request targets the reply row at currentPosition, 0 means the main
     * comment; the like observer branches on it.
     */
    var zanType = 0
    var currentPosition = 0
    /**
     * Set only once deletion is confirmed, so the delete observer can find the row by id rather
     * than by a position that may have shifted.
     */
    private var deleteCommentId = ""
    var commentId = ""
    /**
     * Null until the detail response arrives; the like and delete observers dereference it with
     * !!, so they assume the detail loaded first.
     */
    var commentBean: DramaCommentBean? = null
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
            init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.click = this
        // The extra is required; if it is absent, the !! throws and the screen never opens.
        commentId = intent.getStringExtra("commentId")!!
        requestHomeModel.dramaCommentDetail(commentId)
        mDatabind.rvReply.init(LinearLayoutManager(this), commentAdapter)
        // Every click on a reply row records its position first. The like result later uses
        // currentPosition to find which row to update.
        commentAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            when (view.id) {
                // The comment icon and the reply text both open the same popup; type 1 sends the
                // text as a reply to this row's commentId.
                R.id.iv_com -> {
                    showCommentPop(
                        str = "回复${commentAdapter.data[position].userName}",
                        commentId = commentAdapter.data[position].commentId,
                        type = 1
                    )
                }
                R.id.tv_content -> {
                    showCommentPop(
                        str = "回复${commentAdapter.data[position].userName}",
                        commentId = commentAdapter.data[position].commentId,
                        type = 1
                    )
                }
                R.id.iv_zan -> {
                    // zanType 1 tells the like observer to update the row at currentPosition
                    // instead of the header.
                    zanType = 1
                    requestHomeModel.commentLike(commentAdapter.data[position].commentId)
                }
                R.id.iv_more -> {
                    showCommentDelPopup(commentAdapter.data[position].commentId)
                }
            }
        }

    }

    fun showCommentDelPopup(commentId: String) {
        val commentPopup = CommentDelPopup(this)
        // The confirm callback only stores the id and sends the request; the adapter row is
        // removed later, in the delete observer, once the server succeeds.
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(commentPopup)
            .show()
        commentPopup.positiveCallBack = {
            deleteCommentId = commentId
            requestHomeModel.deleteComment(commentId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This may post null if the detail never loaded; otherwise listeners receive the like flag
        // and the reply list as last changed here.
        eventViewModel.commentChange.value = commentBean
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Every entry point on the bottom input bar replies to the main comment, using the
            // activity's own commentId.
            R.id.iv_com, R.id.v_send_comment, R.id.iv_emoji, R.id.et_content -> {
                showCommentPop(commentId = commentId, type = 1)
            }
            R.id.iv_zan -> {
                // zanType 0 routes the like result to commentBean rather than a reply row.
                zanType = 0
                requestHomeModel.commentLike(commentId)
            }
        }
    }

    override fun initData() {

    }

    override fun createObserver() {
        requestHomeModel.replyCommentResult.observe(this) {
            parseState(
                it,
                {
                    // After a successful reply, the whole detail is refetched rather than the
                    // reply being inserted locally, so the header count and list come from the
                    // server.
                    requestHomeModel.dramaCommentDetail(commentId)
                    mDatabind.rvReply.scrollToPosition(0)
                },
                {})
        }

        requestHomeModel.deleteCommentResult.observe(this) {
            parseState(
                it,
                {
                    // Deletes the row whose delete was confirmed. The reply is dropped from
                    // commentBean's list too, so the bean posted on destroy matches the shown
                    // list. The position is reset to 0 afterwards.
                    val index = commentAdapter.data.indexOfFirst { c -> c.commentId == deleteCommentId }
                    if (index >= 0) {
                        commentBean!!.replyList!!.removeAt(index)
                        commentAdapter.removeAt(index)
                    }
                    currentPosition = 0
                },
                {})
        }
        requestHomeModel.commentLikeResult.observe(this) {
            parseState(
                it,
                {
                    // A result of 1 means the target is now liked and anything else means unliked.
                    // For example, a row with likeCount 5 becomes 6 with isLink 1, and toggling
                    // again returns it to 5 with isLink 0.
                    if (it == 1) {
                        if (zanType == 1) {
                            commentAdapter.data[currentPosition].likeCount += 1
                            commentAdapter.data[currentPosition].isLink = 1
                            commentAdapter.notifyItemChanged(currentPosition)

                        } else {
                            commentBean!!.isLink = 1
                        }
                    } else {
                        if (zanType == 1) {
                            commentAdapter.data[currentPosition].likeCount -= 1
                            commentAdapter.data[currentPosition].isLink = 0
                            // Putting the same mutated item back at its position makes the adapter
                            // redraw that row, like notifyItemChanged in the liked branch.
                            commentAdapter.setData(
                                currentPosition,
                                commentAdapter.data[currentPosition]
                            )
                        } else {
                            commentBean!!.isLink = 0
                        }

                    }
                    // The header icon is redrawn from commentBean after every like result,
                    // including results for reply rows.
                    mDatabind.ivZan.setImageResource(if (commentBean!!.isLink == 1) R.drawable.ic_comment_zan1 else R.drawable.ic_comment_zan)
                },
                {
                })
        }
        requestHomeModel.dramaCommentDetailResult.observe(this) {
            parseState(
                it,
                {
                    // replyList must be non-null; its size becomes the reply count, so a comment
                    // with 3 replies shows "3".
                    commentBean = it
                    mDatabind.tvName.text = it.userName
                    mDatabind.tvContent.text = it.content
                    mDatabind.tvTime.text = it.createTime
                    mDatabind.tvZanCount.text = it.likeCount.toString()
                    mDatabind.tvCommentCount.text = it.replyList!!.size.toString()
                    GlideUtils.loadCircleAvatar(this, mDatabind.itemIv, it.avatar)
                    mDatabind.ivZan.setImageResource(if (it.isLink == 1) R.mipmap.popup_comment_zaned_icon else R.mipmap.popup_comment_zan_icon)
                    // The delete observer removes the same index from commentBean.replyList and
                    // from the adapter, so it relies on both lists keeping this order.
                    commentAdapter.setList(it.replyList)
                }, {

                })
        }
    }

    /**
     * type 0 posts a new top-level comment on dramaSeriesId and any other value replies to
     * commentId; every call in this activity passes type 1.
     */
    fun showCommentPop(
        dramaSeriesId: String = "",
        str: String = "",
        commentId: String = "",
        type: Int
    ) {
        val commentPopup = InputCommentEditPopup(this, str)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(commentPopup)
            .show()
        commentPopup.positiveCallBack = {
            if (type == 0) {
                requestHomeModel.addComment(dramaSeriesId, it)
            } else {
                requestHomeModel.replyComment(commentId, it)
            }
        }
    }

    class CommentAdapter :
        BaseQuickAdapter<DramaCommentBean, BaseViewHolder>(R.layout.item_comment_layout1),
        LoadMoreModule {
        init {
            // Only these views fire the child click listener set in initView, which matches its
            // branches by view id.
            addChildClickViewIds(R.id.tv_content, R.id.iv_zan, R.id.iv_more)
        }

        override fun convert(holder: BaseViewHolder, item: DramaCommentBean) {
            holder.setText(R.id.tv_name, item.userName)
            holder.setText(R.id.tv_content, item.content)
            // For replyLevel "2", an extra line naming replyMemberUsername is shown before the
            // content; any other level hides that line.
            if (item.replyLevel == "2") {
                holder.setGone(R.id.tv_content1, false)
                holder.setText(R.id.tv_content1, "回复${item.replyMemberUsername}" + ":")
            } else {
                holder.setGone(R.id.tv_content1, true)
            }
            holder.setText(R.id.tv_time, item.createTime)
            holder.setText(R.id.tv_zan_count, item.likeCount.toString())
            // The more button, and with it deletion, is shown only on rows whose memberId equals
            // the cached user's memberId in string form.
            holder.setGone(R.id.iv_more, item.memberId != CacheUtil.getUser().memberId.toString())
            GlideUtils.loadCircleAvatar(context, holder.getView(R.id.item_iv), item.avatar)
            holder.setImageResource(
                R.id.iv_zan,
                if (item.isLink == 1) R.mipmap.popup_comment_zaned_icon else R.mipmap.popup_comment_zan_icon
            )

        }
    }
}
