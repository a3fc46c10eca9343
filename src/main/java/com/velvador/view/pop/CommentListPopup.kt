/*
 * Shows a bottom dialog of drama comments. When a dramaId is given, it pages comments in through
 * DramaDetailRequest, handles like, expand and delete taps on DramaCommListAdapter rows, and sends
 * new comments or replies using the target that ReplyUtils holds. createObserver registers every
 * result observer before it fires the first count and list requests, so no early result is missed.
 * A second path sends like, add, reply and delete results from RequestHomeModel into
 * commentAdapter at currentPosition. pageMethod, pageNum and currentPosition are shared between
 * the click handlers and the observers.
 */
package com.velvador.view.pop

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.drama.adapter.DramaCommListAdapter
import com.velvador.block.drama.bean.DramaCommentRowsBean
import com.velvador.block.drama.model.DramaDetailRequest
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.CommentAdapter
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * A null dramaId skips the list setup, the send button and the sort-tab reloads, but the emoji and
 * cancel buttons are still wired.
 */
class CommentListPopup(val mContext: AppCompatActivity, val dramaSeriesId: String, val dramaId: String? = null) : BaseDialogViewModel<BaseViewModel>(mContext) {

    private val dramaDetailRequest: DramaDetailRequest by lazy { DramaDetailRequest() }

    private val dramaCommListAdapter: DramaCommListAdapter by lazy { DramaCommListAdapter() }

    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }

    //评论列表
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }

    private val tvHot: TextView by lazy { findViewById(R.id.tv_hot) }
    private val tvTime: TextView by lazy { findViewById(R.id.tv_time) }
    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val ivCancel: ImageView by lazy { findViewById(R.id.iv_cancel) }
    private val rvList: RecyclerView by lazy { findViewById(R.id.rv_list) }
    private val etContent: EditText by lazy { findViewById(R.id.et_content) }
    private val tvNum: TextView by lazy { findViewById(R.id.tv_num) }
    private val tvSend: TextView by lazy { findViewById(R.id.tv_send) }
    private val ivEmoji: ImageView by lazy { findViewById(R.id.iv_emoji) }

    private val tvBg: TextView by lazy { findViewById(R.id.tv_bg) }

    /**
     * Sort mode passed to list requests: the hot tab sets 1 and the time tab sets 0.
     */
    private var pageMethod = 1
    /**
     * Page index for DramaDetailRequest lists: each scroll-to-bottom event adds one, and
     * refreshCommentList puts it back to 1.
     */
    private var pageNum = 1

    /**
     * Index into commentAdapter that the like, reply and delete observers read and change; the
     * delete observer sets it back to 0.
     */
    private var currentPosition = 0

    companion object {
        /**
         * Holds the instance whose onCreate ran last; it is set there and not cleared in this
         * class.
         */
        var popup: CommentListPopup? = null
        /**
         * Throws a NullPointerException if no instance has run onCreate yet.
         */
        fun get() = popup!!
    }

    override fun onCreate() {
        super.onCreate()
        popup = this
        if (dramaId != null) {
            // Gives ReplyUtils the input field, so the reply target and prefill can be set from
            // elsewhere; ReplyUtils.reset(context) clears that state after each send.
            ReplyUtils.editText = etContent
            //评论列表
            rvList.setLayoutManager(LinearLayoutManager(mContext))
            rvList.adapter = dramaCommListAdapter
            // i3 is the old vertical scroll value; the next page loads only when the list cannot
            // scroll further down and that value is not zero.
            rvList.setOnScrollChangeListener { view, i, i1, i2, i3 ->
                if (!rvList.canScrollVertically(1) && i3 != 0) {
                    ++pageNum
                    // The page that comes back is appended by the comment list observer in
                    // createObserver, not swapped in.
                    dramaDetailRequest.getV2DramaCommentCommentList(dramaId, pageMethod, pageNum)
                }
            }

            //评论列表item点击监听
            dramaCommListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
                val bean = adapter.data[position] as DramaCommentRowsBean

                // The like is changed on screen before the server answers, and the like observer
                // ignores the result. Example: likeCount 5 with isLink false becomes isLink true
                // and 6; a second tap goes back to 5.
                if (view.getId() == R.id.like_icon) {
                    dramaDetailRequest.setV2DramaCommentCommentLike(bean.commentId.toString())
                    bean.isLink = !bean.isLink
                    if (bean.isLink) bean.likeCount = bean.likeCount.plus(1)
                    else bean.likeCount = bean.likeCount.minus(1)
                }

                if (view.getId() == R.id.more) {
                    bean.isMore = !bean.isMore
                }

                // Deletion waits for the confirm popup; on success the delete observer reloads the
                // list from page 1.
                if (view.getId() == R.id.reply_delete) {
                    openDeleteConfirmPopup(bean.commentId.toString())
                }

                // A single full redraw covers whichever of the three taps changed the row.
                adapter.notifyDataSetChanged()
            }


            //评论回复
            tvSend.setOnClickListener {
                val str = etContent.text.toString()
                // Only an exactly empty string is rejected, so text made only of spaces is still
                // sent.
                if (str == "") {
                    ToastUtils.showShort("请输入评论内容~")
                    return@setOnClickListener
                }
                when {
                    // REPLY_ONLY posts a top-level comment on the drama, passing content by name
                    // and no target id.
                    ReplyUtils.editType == ReplyUtils.REPLY_ONLY -> dramaDetailRequest.setV2DramaCommentReplyComment(
                        dramaId, content = str
                    )

                    // These three reply types all reply to ReplyUtils.editId; REPLY_ONLY sends
                    // no target instead, and any other type sends nothing.
                    ReplyUtils.editType == ReplyUtils.REPLY_COMMENT || ReplyUtils.editType == ReplyUtils.REPLY_RESPONDENT || ReplyUtils.editType == ReplyUtils.REPLY_COMMENTER -> dramaDetailRequest.setV2DramaCommentReplyComment(
                        dramaId, ReplyUtils.editId, str
                    )
                }
                // Runs after either branch, and also when the edit type matched neither branch and
                // nothing was sent.
                ReplyUtils.reset(context)
            }
        }

        tvBg.setOnClickListener {

        }
        ivEmoji.setOnClickListener {//评论评论栏
            // Opens the separate input popup, whose send callback repeats the reply logic above.
            showCommentPop(dramaSeriesId, type = 0, isEmoji = true)
        }
        ivCancel.setOnClickListener {
            dismiss()
        }
        // The hot tab goes dark and bold while the time tab goes grey and normal, then the list
        // reloads with pageMethod 1.
        tvHot.setOnClickListener {
            tvHot.setTextColor(mContext.getColor(R.color.color_080808))
            tvHot.paint.isFakeBoldText = true

            tvTime.paint.isFakeBoldText = false
            tvTime.setTextColor(mContext.getColor(R.color.color_848484))
            if (dramaId != null) {
                pageMethod = 1
                refreshCommentList()
            }
        }
        // Mirror of the hot tab: the styles swap and the list reloads with pageMethod 0.
        tvTime.setOnClickListener {
            tvHot.setTextColor(mContext.getColor(R.color.color_848484))
            tvHot.paint.isFakeBoldText = false
            tvTime.paint.isFakeBoldText = true
            tvTime.setTextColor(mContext.getColor(R.color.color_080808))
            if (dramaId != null) {
                pageMethod = 0;
                refreshCommentList()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()

        //评论数量
        dramaDetailRequest.v2DramaGetDramaCount.observe(this) { resultState ->
            parseState(resultState, {
                // The title changes only for a count above zero, so a drop to zero keeps the old
                // text; a null result or count throws.
                if (it!!.commentCount!! > 0) {
                    tvTitle.text = "评论(" + it!!.commentCount + ")"
                }
            }, {})
        }

        //评论点赞
        dramaDetailRequest.v2DramaCommentCommentLike.observe(this) { resultState ->
            parseState(resultState, {
            }, {})
        }

        //评论删除
        dramaDetailRequest.v2DramaCommentDeleteComment.observe(this) { resultState ->
            parseState(resultState, {
                refreshCommentList()
            }, {})
        }

        // A successful send reloads from page 1, so the new comment shows up in the current sort
        // order.
        dramaDetailRequest.v2DramaCommentReplyComment.observe(this) { resultState ->
            parseState(resultState, {
                refreshCommentList()
                ToastUtils.showShort("已成功评论~")
            }, {})
        }

        //评论列表
        dramaDetailRequest.v2DramaCommentCommentList.observe(this) { resultState ->
            parseState(resultState, {
                // An empty page leaves the list as it is. With 20 rows shown and 10 coming back,
                // curIndex is 20, so rows 20 to 29 are inserted; with none shown, setList replaces
                // the data.
                if (it!!.rows?.size!! > 0) {
                    val curIndex = dramaCommListAdapter.data.size
                    if (curIndex == 0) {
                        dramaCommListAdapter.setList(it!!.rows)
                    } else {
                        dramaCommListAdapter.data.addAll(it!!.rows!!)
                        dramaCommListAdapter.notifyItemRangeInserted(curIndex, it!!.rows!!.size)
                    }
                }
            }, {})
        }

        // First load, fired after all observers exist, with the request's default paging
        // arguments.
        if (dramaId != null) {
            //评论数量
            dramaDetailRequest.getV2DramaGetDramaCount(dramaId)
            //评论列表
            dramaDetailRequest.getV2DramaCommentCommentList(dramaId)
        }

        //评论列表获取后更新ui
        requestHomeModel.dramaCommentListResult.observe(this) {
            // This title uses full-width parentheses and is set even when the result failed.
            tvTitle.text = "评论（" + it.total + "）"
            if (it.isSuccess) {
                // An empty first page shows the empty layout, a refresh replaces the data, and
                // otherwise the page is appended and load-more is ended or completed according to
                // hasMore.
                if (it.isFirstEmpty) {
                    commentAdapter.setList(it.listData)
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                } else {
                    if (it.isRefresh) {
                        commentAdapter.setList(it.listData)
                    } else {
                        commentAdapter.addData(it.listData!!)
                        if (!it.hasMore) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                // A failed refresh changes nothing; a failed load-more is marked as failed so it
                // can be retried.
                if (it.isRefresh) {

                } else {
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }

        requestHomeModel.commentLikeResult.observe(this) { resultState ->
            parseState(resultState, {
                // The server decides the state here: 1 means liked, with count +1 and isLink 1;
                // any other value means unliked, with count -1 and isLink 0.
                if (it == 1) {
                    commentAdapter.data[currentPosition].apply {
                        likeCount = likeCount.plus(1)
                    }
                    commentAdapter.data[currentPosition].isLink = 1
                    commentAdapter.notifyItemChanged(currentPosition)
                } else {
                    commentAdapter.data[currentPosition].apply {
                        likeCount = likeCount.minus(1)
                    }
                    commentAdapter.data[currentPosition].isLink = 0
                    commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
                }

            }, {

            })
        }

        requestHomeModel.addCommentResult.observe(this) {
            parseState(it, { data ->
                commentSuccess(true)
            }, {
            })
        }

        requestHomeModel.replyCommentResult.observe(this) {
            parseState(it, { data ->
                commentSuccess(true)
                // The new reply goes onto the replyList of the row at currentPosition and replyNum
                // goes up by one; a null replyList or reply throws.
                commentAdapter.data[currentPosition].replyList!!.add(data!!)
                commentAdapter.data[currentPosition].apply {
                    replyNum = replyNum.plus(1)
                }
                commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
            }, {
            })
        }

        requestHomeModel.deleteCommentResult.observe(this) {
            parseState(it, {
                commentSuccess(false)
                // The row at currentPosition is removed and the index goes back to 0.
                commentAdapter.removeAt(currentPosition)
                currentPosition = 0
            }, {

            })
        }

    }

    /**
     * Must be set before any add, reply or delete result arrives, or the observers throw
     * UninitializedPropertyAccessException; it gets true after an add or reply and false after a
     * delete.
     */
    lateinit var commentSuccess: (Boolean) -> Unit

    //刷新评论
    fun refreshCommentList() {
        // Clearing the rows first makes the list observer's curIndex 0, so the next page is set
        // rather than appended.
        pageNum = 1
        dramaCommListAdapter.data.clear()
        dramaCommListAdapter.notifyDataSetChanged()
        // Throws when dramaId is null; the tabs check it first, and the delete and reply requests
        // that end up here are only sent with a dramaId.
        dramaDetailRequest.getV2DramaGetDramaCount(dramaId!!)
        dramaDetailRequest.getV2DramaCommentCommentList(dramaId, pageMethod)
    }

    private fun openDeleteConfirmPopup(commentId: String) {
        val popup = ConfirmPopup(mContext)

        // The dialog cannot be dismissed by an outside touch, so only its own buttons close it.
        XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()

        // Only CLICK_CONFIRM sends the delete; any other type does nothing.
        popup.onItemClick = { type ->
            if (type == ConfirmPopup.CLICK_CONFIRM) {
                //删除评论回复
                dramaDetailRequest.setV2DramaCommentDeleteComment(commentId)
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_comment_list_layout
    }

    /**
     * 85% of the screen height, truncated: a 2000 px screen gives a 1700 px dialog.
     */
    override fun getPopupHeight() = (DensityUtil.getScreenHeight(mContext) * 0.85f).toInt()

    fun showCommentPop(dramaSeriesId: String = "", str: String = "", commentId: String = "", type: Int, isEmoji: Boolean = false) {
        // The str passed in is used to prefill the input popup.
        val popup = InputCommentEditPopup(mContext, str)
        XPopup.Builder(mContext).autoOpenSoftInput(true).autoFocusEditText(true).isDestroyOnDismiss(true).asCustom(popup).show()
        // Applies the same empty check and reply-type choice as the send button, and
        // ReplyUtils.reset runs only after those checks pass.
        popup.positiveCallBack = positiveCallBack@{ str -> // 回复评论
            if (str == "") {
                ToastUtils.showShort("请输入评论内容~")
                return@positiveCallBack
            }
            // Nothing is sent when the popup was built without a dramaId, even though the
            // emoji button that opens this is always wired.
            val id = dramaId ?: return@positiveCallBack
            when {
                ReplyUtils.editType == ReplyUtils.REPLY_ONLY -> dramaDetailRequest.setV2DramaCommentReplyComment(
                    id, content = str
                )

                ReplyUtils.editType == ReplyUtils.REPLY_COMMENT || ReplyUtils.editType == ReplyUtils.REPLY_RESPONDENT || ReplyUtils.editType == ReplyUtils.REPLY_COMMENTER -> dramaDetailRequest.setV2DramaCommentReplyComment(
                    id, ReplyUtils.editId, str
                )
            }
            ReplyUtils.reset(context)
        }

    }

    fun showCommentDelPopup(commentId: String) {
        // Deletes through RequestHomeModel, so the result goes to the deleteCommentResult
        // observer, which removes the row at currentPosition.
        val popup = CommentDelPopup(mContext)
        XPopup.Builder(mContext).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.positiveCallBack = {
            requestHomeModel.deleteComment(commentId)
        }
    }
}
