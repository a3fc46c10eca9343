/*
 * A bottom dialog that shows a book's comments page by page and lets the user like, delete, sort
 * and post comments, with an emoji picker. Requests go through NovelDetailRequest, and
 * createObserver turns each result into a fresh list or an appended page. Paging state is shared
 * by the sort buttons, the send and delete paths and the scroll listener: replyPage, replyMethod,
 * isLoading and hasMore. A refresh resets that state and empties the adapter before requesting
 * page 1. The dialog needs a non-null bookId and closes at once without it.
 */
package com.velvador.block.novel.ui.popup

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.velvador.R
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.block.novel.adapter.DetailsCommListAdapter
import com.velvador.block.novel.baen.BookCommRowsBean
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.block.novel.utils.ReplyUtils
import com.velvador.block.utils.UnitUtils
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.EmojiListAdapter
import com.velvador.utils.EmojiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DiscussPopup(
    var activity: AppCompatActivity,
    var bookId: String? = null
) : BaseDialogViewModel<BaseViewModel>(activity)
, View.OnClickListener{

    /**
     * Taken from the total of each non-empty page and shown in the reply count label.
     */
    private var replyTotal = 0      // 回复总数量

    private val _close by lazy { findViewById<ImageView>(R.id.close) }

    private val _hot by lazy { findViewById<ImageView>(R.id.hot) }
    private val _time by lazy { findViewById<ImageView>(R.id.time) }
    private val _reply by lazy { findViewById<TextView>(R.id.reply_num) }
    private val _list by lazy { findViewById<RecyclerView>(R.id.list) }

    private val _edit by lazy { findViewById<EditText>(R.id.edit) }
    private val _send by lazy { findViewById<TextView>(R.id.send) }
    private val _emoji by lazy { findViewById<ImageView>(R.id.emoji) }
    private val _picker by lazy { findViewById<RecyclerView>(R.id.picker) }

    private val requestDetailModel: NovelDetailRequest by lazy { NovelDetailRequest() }   // 评论视图模型

    private val detailsCommListAdapter by lazy { DetailsCommListAdapter() }
    private val emojiListAdapter by lazy { EmojiListAdapter() }

    private var replyMethod = 1             // 排列方式：1=热评，0=时间
    private var replyPage = 1               // 评论开始页
    private var replySize = 30              // 每页数量
    private var isLoading = false           // 是否正在加载评论
    private var hasMore = true              // 是否还有更多评论
    private var replyObserved = false       // 回复结果是否已监听

    override fun onCreate() {
        super.onCreate()

        // Every request below dereferences bookId with !!, so the dialog closes before any view
        // wiring or loading happens.
        if(bookId == null) {
            dismiss()
            return
        }
        // ReplyUtils receives this field, and its editType and editId decide, on send, which
        // request the text goes to.
        ReplyUtils.editText = _edit
        _close.setOnClickListener { dismiss() }

        // 评论区控制
        _list.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), detailsCommListAdapter)
        _list.setOnScrollChangeListener(recyclerScrollChange)       // 滚动监听方法

        // 表情控制
        _picker.init(GridLayoutManager(context, 7), emojiListAdapter)
        _picker.addItemDecoration(GridSpacingItemDecoration(7, DensityUtil.dip2px(context, 16f), false))

        // The like toggle updates the row locally and sends the like request on every tap. For
        // example, likeCount 5 with isLink false becomes 6 with isLink true, and a second tap
        // returns it to 5.
        detailsCommListAdapter.setNbOnItemChildClickListener { baseQuickAdapter, view, i ->
            val bean = baseQuickAdapter.data[i] as BookCommRowsBean
            if(view.id == R.id.like_icon) {     // 评论点赞
                requestDetailModel.setBookCommentCommentLike(bean.commentId)
                bean.isLink = !bean.isLink
                if(bean.isLink) bean.likeCount += 1
                else bean.likeCount -= 1
                baseQuickAdapter.notifyDataSetChanged()
            }

            if(view.id == R.id.more) {      // 评论中的打开回复
                bean.isMore = !bean.isMore
            }

            if(view.id == R.id.reply_delete) {  // 删除回复
                openDeleteConfirmPopup(bean.commentId)
            }

            baseQuickAdapter.notifyDataSetChanged()
        }

        emojiListAdapter.setOnItemClickListener { adapter, view, i ->   // emoji item点击
            val emoji = emojiListAdapter.data[i]
            _edit.append(emoji)
        }

        initClick()
        loadsDiscussList(false)                 // 加载评论列表
    }

    override fun createObserver() {
        // 评论列表
        requestDetailModel.bookCommentBookCommentList.observe(this) { resultState ->
            parseState(resultState, {
                isLoading = false
                // An empty or null page clears hasMore, so the scroll listener stops asking for
                // pages until a refresh sets it again.
                if(it.rows.isNullOrEmpty()) hasMore = false
                if(it.rows?.size!! > 0) {
                    replyTotal = it.total
                    _reply.text = "评论(${it.total})"      // 赋值评论数量

                    // 列表为空时直接设置，否则追加到末尾
                    val size = detailsCommListAdapter.data.size
                    // Size 0 means a refresh or the first load, so the page replaces the list.
                    // Otherwise it is appended: with 30 rows shown, a 30-row page is inserted at
                    // positions 30 to 59.
                    if(size == 0) {
                        detailsCommListAdapter.setList(it.rows)
                    }
                    else {
                        detailsCommListAdapter.data.addAll(it.rows)
                        detailsCommListAdapter.notifyItemRangeInserted(size, it.rows.size)
                    }
                }
            }, {
                // A failure only releases the loading guard and leaves replyPage and hasMore
                // unchanged.
                isLoading = false
            })
        }
    }

    private fun initClick() {
        _hot.setOnClickListener(this)
        _time.setOnClickListener(this)
        _send.setOnClickListener(this)
        _emoji.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if(v == null) return

        if(v == _send) {
            val replyStr = _edit.text.toString()
            // Only exactly empty text is rejected, so text made only of whitespace is still sent.
            if(replyStr == "") {
                ToastUtils.showShort("请输入评论内容~")
                return
            }

            // A top-level book comment is posted and the list is refreshed at once. The three
            // reply types go through replyDiscuss, whose observer refreshes only after a success.
            // Any other editType sends nothing, but the reset below still runs.
            when (ReplyUtils.editType) {
                ReplyUtils.REPLY_BOOK -> {
                    requestDetailModel.setBookCommentReplyComment(bookId!!, replyStr)
                    loadsDiscussList(true)              // 加载评论列表
                }
                // 回复评论、被回复者、评论者
                ReplyUtils.REPLY_COMMENT, ReplyUtils.REPLY_RESPONDENT, ReplyUtils.REPLY_COMMENTER -> {
                    replyDiscuss(replyStr)
                }
            }

            ReplyUtils.reset(activity)
            openEmoji(false)        // 关闭emoji
        }

        if(v == _emoji) {
            // 关闭全局键盘
            UnitUtils.closeSoftInput(context, _edit)
            openEmoji(true)         // 打开emoji
        }

        if(v == _hot || v == _time) {
            discussSwitch(v)
        }
    }

    /**
     *  打开emoji
     */
    private fun openEmoji(open: Boolean) {
        // Each call empties the grid's views and data. Opening then loads the full
        // EmojiUtils.emojiList, and closing redraws the grid with no items.
        _picker.removeAllViews()
        emojiListAdapter.data.clear()

        if(open) {
            if(emojiListAdapter.data.isEmpty())
                emojiListAdapter.setList(EmojiUtils.emojiList)
        }
        else {
            emojiListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 切换评论排序
     */
    private fun discussSwitch(v: View) {
        // Either button restarts at page 1, switches replyMethod (1 hot, 0 time) and darkens the
        // chosen icon while greying the other.
        if(v == _hot) {
            replyPage = 1
            replyMethod = 1
            _hot.setColorFilter(Color.parseColor("#080808"))
            _time.setColorFilter(Color.parseColor("#848484"))
        }

        if(v == _time) {
            replyPage = 1
            replyMethod = 0
            _hot.setColorFilter(Color.parseColor("#848484"))
            _time.setColorFilter(Color.parseColor("#080808"))
        }

        loadsDiscussList(true)
    }

    /**
     * 加载评论列表
     */
    private fun loadsDiscussList(isRefresh: Boolean) {
        // A refresh clears the adapter data, so the observer's size 0 branch calls setList and
        // does not append to stale rows.
        if(isRefresh) {
            replyPage = 1
            hasMore = true
            detailsCommListAdapter.data.clear()
            _list.removeAllViews()
        }

        requestDetailModel.getBookCommentBookCommentList(bookId!!, replyMethod, replySize, replyPage)
    }

    /**
     * 发送评论
     */
    private fun replyDiscuss(replyStr: String) {
        // The observer is registered only on the first send and then reacts to every later result.
        if(!replyObserved) {
            replyObserved = true
            requestDetailModel.bookCommentReplyComment.observe(this) { resultState ->
                parseState(resultState, {
                    ToastUtils.showShort("已成功评论~")
                    loadsDiscussList(true)
                }, {

                })
            }
        }

        // ReplyUtils.editId is passed as the target of the reply, next to the book id and the
        // text.
        requestDetailModel.setBookCommentReplyComment(bookId!!, replyStr, ReplyUtils.editId)
    }

    /**
     * This confirm dialog cannot be closed by an outside tap and is destroyed on dismiss. Its
     * callback is assigned right after show(), before the user can press a button.
     */
    private fun openDeleteConfirmPopup(commentId: String) {
        val confirmPopup = ConfirmPopup(activity)
        XPopup.Builder(activity).isDestroyOnDismiss(true).dismissOnTouchOutside(false)
            .asCustom(confirmPopup).show()

        confirmPopup.onItemClick = {
            if(it == ConfirmPopup.CLICK_CONFIRM) {
                // The refresh is requested right after the delete request and does not wait for
                // its result.
                requestDetailModel.setBookCommentDeleteComment(commentId)
                loadsDiscussList(true)
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.in_discuss_popup

    /**
     * Fires on every scroll change while the list cannot scroll further down; the page advances
     * only when no page is loading and more pages may exist.
     */
    private val recyclerScrollChange = View.OnScrollChangeListener { _, _, _, _, _ ->
        if(!_list.canScrollVertically(1) && !isLoading && hasMore) {
            isLoading = true
            replyPage += 1
            requestDetailModel.getBookCommentBookCommentList(bookId!!, replyMethod, replySize, replyPage)
        }
    }

}
