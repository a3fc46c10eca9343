/*
 * A dialog that lists the comments on one novel or comic, chosen by types, and lets the user like,
 * expand, delete and reply to comments, post new ones, insert emoji, switch between hot and time
 * order, and load further pages by scrolling. onCreate wires the views and adapters, then requests
 * the first page. The observers set up in createObserver append each returned page to the adapter
 * that matches types. onClick sends typed text, opens the emoji grid or changes the sort order.
 * ReplyUtils shares the input field, the reply mode and the target comment id with code outside
 * this class.
 */
package com.velvador.block.base.popup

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
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.adapter.ComicCommListAdapter
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.novel.adapter.DetailsCommListAdapter
import com.velvador.block.novel.model.NovelDetailRequest
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ui.adapter.EmojiListAdapter
import com.velvador.utils.EmojiUtils

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class DiscussPopup(var activity: AppCompatActivity, var id: String? = null, var types: Int): BaseDialogViewModel<BaseViewModel>(activity), View.OnClickListener {

    companion object {
        val TYPE_BOOK = 10000 // 小说
        val TYPE_COMIC = 10001 // 漫画
        /**
         * Holds the most recently created instance and is assigned in onCreate; get() throws if no
         * popup has been created yet.
         */
        var popup: DiscussPopup? = null
        fun get() = popup!!
    }

    private val close: ImageView by lazy { findViewById(R.id.close) }
    private val hot: ImageView by lazy { findViewById(R.id.hot) }
    private val time: ImageView by lazy { findViewById(R.id.time) }
    private val reply: TextView by lazy { findViewById(R.id.reply_num) }
    private val list: RecyclerView by lazy { findViewById(R.id.list) }

    private val edit: EditText by lazy { findViewById(R.id.edit) }
    private val send: TextView by lazy { findViewById(R.id.send) }
    private val emoji: ImageView by lazy { findViewById(R.id.emoji) }
    private val picker: RecyclerView by lazy { findViewById(R.id.picker) }

    private val novelDetailRequest: NovelDetailRequest by lazy { NovelDetailRequest() }
    private val comicDetailRequest: ComicDetailRequest by lazy { ComicDetailRequest() }

    private val novelCommListAdapter: DetailsCommListAdapter by lazy { DetailsCommListAdapter() }
    private val comicCommListAdapter: ComicCommListAdapter by lazy { ComicCommListAdapter() }
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }

    /**
     * Sort order sent with every list request: 1 when hot is chosen, 0 when time is chosen; it
     * starts as 1.
     */
    private var pageMethod = 1
    /**
     * One-based page counter. A refresh resets it to 1, and a load-more call or a scroll to the
     * bottom adds 1.
     */
    private var pageNum = 1
    /**
     * Only the scroll-triggered book request passes this value; the other list requests leave the
     * page size to the request method.
     */
    private var pageSize = 20
    private var replyObserverAdded = false
    /**
     * Set just before a scroll-triggered book request and cleared by the book list observer on
     * success or failure; the comic observer never changes it.
     */
    private var isLoadingMore = false

    /**
     * Assigned by the caller; onDismiss invokes it only after it has been initialized.
     */
    lateinit var onClose: () -> Unit

    override fun onCreate() {
        super.onCreate()
        if (id == null) dismiss()
        // Registers this instance so that get() returns it.
        popup = this
        // 回复评论
        ReplyUtils.editText = edit

        close.setOnClickListener { dismiss() }

        // 表情选择
        picker.init(GridLayoutManager(context, 7), emojiListAdapter)
        // The span count given to the decoration must stay equal to the GridLayoutManager's 7
        // columns, or the spacing will not line up.
        picker.addItemDecoration(GridSpacingItemDecoration(7, DensityUtil.dip2px(context, 16f), false))
        // 评论列表
        initRecycler()

        // Item View点击事件处理
        novelCommListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val commBean = novelCommListAdapter.data[position]
            // The like is shown before the server answers: isLink flips and likeCount changes by
            // one, so 5 becomes 6 on a like and goes back to 5 on an unlike.
            if (view.id == R.id.like_icon) {
                novelDetailRequest.setBookCommentCommentLike(commBean.commentId)
                commBean.isLink = !commBean.isLink
                if (commBean.isLink) {
                    commBean.likeCount += 1
                } else {
                    commBean.likeCount -= 1
                }
                adapter.notifyDataSetChanged()
            }
            // 更多
            if (view.id == R.id.more) {
                // Flips the expanded state; the notify at the end of the handler redraws the row.
                commBean.isMore = !commBean.isMore
            }
            // 删除回复
            if (view.id == R.id.reply_delete) {
                // Deletion waits for the user to confirm in openDeleteConfirmPopup.
                openDeleteConfirmPopup(commBean.commentId.toString())
            }
            // Runs after every child click, so the isMore and delete branches are also redrawn.
            adapter.notifyDataSetChanged()
        }
        // Does the same as the novel handler, except that the comic request takes the comment id
        // as a string.
        comicCommListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val commBean = comicCommListAdapter.data[position]
            if (view.id == R.id.like_icon) {
                comicDetailRequest.setV2ComicCommentCommentLike(commBean.commentId.toString())
                commBean.isLink = !commBean.isLink
                if (commBean.isLink) {
                    commBean.likeCount += 1
                } else {
                    commBean.likeCount -= 1
                }
                adapter.notifyDataSetChanged()
            }
            // 更多
            if (view.id == R.id.more) {
                commBean.isMore = !commBean.isMore
            }
            // 删除回复
            if (view.id == R.id.reply_delete) {
                openDeleteConfirmPopup(commBean.commentId.toString())
            }
            adapter.notifyDataSetChanged()
        }
        emojiListAdapter.setOnItemClickListener { adapter, view, position ->
            val emoji = emojiListAdapter.data[position]
            // append always adds the emoji at the end of the text, whatever the cursor position.
            edit.append(emoji) }
        initClick()
        // Loads page 1 in the current sort order as soon as the popup is created.
        loadsDiscussList(true)
    }

    /**
     * Attaches only the adapter that matches types; for any other value the list has no adapter,
     * but the scroll listener is still added.
     */
    private fun initRecycler() {
        if (types == TYPE_BOOK) {
            list.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), novelCommListAdapter)
        }
        if (types == TYPE_COMIC) {
            list.init(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false), comicCommListAdapter)
        }
        list.setOnScrollChangeListener(recyclerScrollChange)
    }

    override fun createObserver() {
        novelDetailRequest.bookCommentBookCommentList.observe(this, {
            parseState(it, { data ->
                isLoadingMore = false
                // The first page replaces the data with setList. Later pages are appended and
                // announced as a range, so an oldSize of 20 with 20 new rows inserts positions 20
                // to 39 and leaves existing rows untouched.
                if (data.rows?.size!! > 0) {
                    val oldSize = novelCommListAdapter.data.size
                    if (oldSize == 0) {
                        novelCommListAdapter.setList(data.rows)
                    } else {
                        novelCommListAdapter.data.addAll(data.rows!!)
                        novelCommListAdapter.notifyItemRangeInserted(oldSize, data.rows!!.size)
                    }
                }
                // The comment count is refreshed even when the page has no rows.
                reply.text = "评论(${data.total})"
            }, { isLoadingMore = false })
        })
        // Mirrors the book observer, but it updates the count only when rows arrive and it does
        // not touch isLoadingMore.
        comicDetailRequest.v2ComicCommentCommentList.observe(this, {
            parseState( it,{ data ->
                if (data.rows?.size!! > 0) {
                    val oldSize = comicCommListAdapter.data.size
                    if (oldSize == 0) {
                        comicCommListAdapter.setList(data.rows)
                    } else {
                        comicCommListAdapter.data.addAll(data.rows!!)
                        comicCommListAdapter.notifyItemRangeInserted(oldSize, data.rows!!.size)
                    }
                    reply.text = "评论(${data.total})"
                }
            }, { })
        })
    }

    private fun initClick() {
        hot.setOnClickListener(this)
        time.setOnClickListener(this)
        send.setOnClickListener(this)
        emoji.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (send == v) {
            val content = edit.text.toString()
            // Only an empty string is refused; text made only of spaces is still sent.
            if (content == "" || content.isEmpty()) {
                ToastUtils.showShort("请输入评论内容~")
                return
            }
            // REPLY_ONLY posts a top-level comment on id; the other modes reply to the comment
            // held in ReplyUtils.editId.
            when (ReplyUtils.editType) {
                // The list reload is requested right after the post request is sent, not after its
                // result arrives.
                ReplyUtils.REPLY_ONLY -> {
                    // 发布评论
                    if (types == TYPE_BOOK) {
                        novelDetailRequest.setBookCommentReplyComment(id!!, content)
                    }
                    if (types == TYPE_COMIC) {
                        // The empty second argument fills the slot that replyDiscuss fills with
                        // ReplyUtils.editId.
                        comicDetailRequest.setV2ComicCommentReplyComment(id.toString(), "", content)
                    }
                    loadsDiscussList(true)
                }
                ReplyUtils.REPLY_COMMENT, ReplyUtils.REPLY_RESPONDENT, ReplyUtils.REPLY_COMMENTER -> {
                    replyDiscuss(content)
                }
            }
            // Resets the shared reply state after every send, then empties the emoji grid.
            ReplyUtils.reset(activity)
            openEmoji(false)
        }
        if (emoji == v) {
            // Hides the keyboard before the emoji grid is filled, so the two are not shown
            // together.
            UnitUtils.closeSoftInput(context, edit)
            openEmoji(true)
        }
        if (hot == v || time == v) {
            discussSwitch(v)
        }
    }

    /**
     * 填充 Emoji 表情列表
     */
    private fun openEmoji(open: Boolean) {
        // The data is cleared before either branch runs, so each open refills the whole
        // EmojiUtils.emojiList and each close leaves the grid empty after the notify.
        picker.removeAllViews()
        emojiListAdapter.data.clear()
        if (open) {
            // 初始化Emoji列表
            if (emojiListAdapter.data.isEmpty()) {
                emojiListAdapter.setList(EmojiUtils.emojiList)
            }
        } else {
            emojiListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * 评论顺序切换
     * Hot = 热门
     * Time = 时间
     */
    private fun discussSwitch(v: View) {
        // The dark tint marks the active order and the grey tint marks the inactive one; the
        // refresh below restarts from page 1 in the new order.
        if (v == hot) {
            pageNum = 1
            pageMethod = 1
            hot.setColorFilter(Color.parseColor("#080808"))
            time.setColorFilter(Color.parseColor("#848484"))
        }
        if (v == time) {
            pageNum = 1
            pageMethod = 0
            hot.setColorFilter(Color.parseColor("#848484"))
            time.setColorFilter(Color.parseColor("#080808"))
        }
        loadsDiscussList(true)
    }

    /**
     * 加载评论列表
     */
    fun loadsDiscussList(isRefresh: Boolean) {
        // A refresh clears both adapters whatever the type and removes the list's child views
        // before the new page arrives; otherwise the next page number is requested.
        if (isRefresh) {
            pageNum = 1
            list.removeAllViews()
            novelCommListAdapter.data.clear()
            comicCommListAdapter.data.clear()
            novelCommListAdapter.notifyDataSetChanged()
            comicCommListAdapter.notifyDataSetChanged()
        } else {
            pageNum += 1
        }
        if (types == TYPE_BOOK) {
            // pageNum is passed by name, so pageSize is left to the request method here.
            novelDetailRequest.getBookCommentBookCommentList(id.toString(), pageMethod, pageNum = pageNum)
        }
        if (types == TYPE_COMIC) {
            comicDetailRequest.getV2ComicCommentCommentList(id.toString(), pageMethod, pageNum)
        }
    }

    /**
     * 回复评论
     */
    private fun replyDiscuss(content: String) {
        // Registers the result observers on the first reply only, so each result runs the toast
        // and reload once.
        if (!replyObserverAdded) novelDetailRequest.bookCommentReplyComment.observe(this, {
            parseState( it,{ data ->
                ToastUtils.showShort("已成功评论~")
                loadsDiscussList(true)
            }, { })
        })
        // The book request takes the content before the target id. The comic call below takes the
        // target id before the content.
        if (types == TYPE_BOOK) {
            novelDetailRequest.setBookCommentReplyComment(id!!, content, ReplyUtils.editId)
        }
        if (!replyObserverAdded) comicDetailRequest.v2ComicCommentReplyComment.observe(this, {
            parseState( it,{ data ->
                ToastUtils.showShort("已成功评论~")
                loadsDiscussList(true)
            }, { })
        })
        // Set only after both observers are registered, so both exist from the first reply onward
        // whatever the type.
        replyObserverAdded = true
        if (types == TYPE_COMIC) {
            comicDetailRequest.setV2ComicCommentReplyComment(id!!, ReplyUtils.editId, content)
        }
    }

    /**
     * 滚动到底
     */
    private val recyclerScrollChange = View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if (list.canScrollVertically(1)) {

        } else if (!isLoadingMore) {
            // Advances pageNum on a scroll event at the bottom only while no book page is loading,
            // so one page is requested at a time; for a comic popup the counter still advances but
            // no request is sent.
            pageNum += 1
            if (types == TYPE_BOOK) {
                isLoadingMore = true
                // With page 1 shown, reaching the bottom requests page 2 in the current order and
                // blocks further requests until the observer clears the flag.
                novelDetailRequest.getBookCommentBookCommentList(id!!, pageMethod, pageSize, pageNum)
            }
            if (types == TYPE_COMIC) {

            }
        }
    }

    /**
     * 删除评论提示
     */
    private fun openDeleteConfirmPopup(commentId: String) {
        // The confirm dialog cannot be closed by touching outside it and is destroyed when
        // dismissed; onItemClick is assigned after show, before any click can happen.
        val popup = ConfirmPopup(activity)
        XPopup.Builder(activity)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .asCustom(popup).show()
        popup.onItemClick = {
            if (it.toInt() == ConfirmPopup.CLICK_CONFIRM) {
                if (types == TYPE_BOOK) {
                    novelDetailRequest.setBookCommentDeleteComment(commentId)
                }
                if (types == TYPE_COMIC) {
                    comicDetailRequest.setV2ComicCommentDeleteComment(commentId)
                }
                loadsDiscussList(true)
            }
        }
    }
    /**
     * Lets the caller react when the popup closes, by any path.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (this::onClose.isInitialized) {
            onClose.invoke()
        }
    }
    /**
     * Supplies the layout in which every findViewById above looks up its view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.in_discuss_popup
    }
}
