/*
 * Shows one comic's detail screen: cover, title, author, keywords, description, chapter strip and
 * a paged comment list, all filled from LiveData on two request objects keyed by the comicId
 * extra. initRequest runs from onStart and onRestart and fires the detail, count and first-page
 * comment requests; the observers in createObserver then push each result into views and adapters.
 * Chapter taps, the play button and the chapter popup all end the same way: a chapter whose
 * isAllowRead is not true opens the payment popup, which re-fetches the detail, and any other
 * chapter starts ComicPlayerActivity with the comic and chapter ids. Comment paging shares
 * pageNum, pageMethod, isCommentLoading and isCommentEnd between the list scroll listener, the
 * list observer and refreshCommentList.
 */
package com.velvador.block.comic.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.util.SmartUtil
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.block.base.bean.PaymentBean
import com.velvador.block.base.popup.ConfirmPopup
import com.velvador.block.base.popup.PaymentPopup
import com.velvador.block.base.utils.ReplyUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.adapter.ComicCommListAdapter
import com.velvador.block.comic.adapter.DetailsDramaListAdapter
import com.velvador.block.comic.adapter.DetailsLabelListAdapter
import com.velvador.block.comic.bean.ComicChapterBean
import com.velvador.block.comic.bean.ComicCommentRowsBean
import com.velvador.block.comic.bean.ComicDetailBean
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.ui.popup.AnthologyPopup
import com.velvador.databinding.ComicDetailsActivityBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ui.adapter.EmojiListAdapter
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.EmojiUtils
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.ShowShareImgPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Besides being the screen, the class is the click listener for the header and comment-bar buttons
 * and the one-shot global-layout listener that sizes the comment list.
 */
@Suppress("NAME_SHADOWING")
class ComicDetailsActivity : BaseActivity<BaseViewModel, ComicDetailsActivityBinding>(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the most recently created instance so other code can reach or close it; get() throws
     * if none has been stored yet, and finishActivity then does nothing.
     */
    companion object {
        private var _activity: ComicDetailsActivity? = null
        fun finishActivity() {
            _activity?.finish()
        }

        fun get(): ComicDetailsActivity {
            return _activity!!
        }
    }

    private val comicHomeRequest: ComicHomeRequest by lazy { ComicHomeRequest() }

    private val comicDetailRequest: ComicDetailRequest by lazy { ComicDetailRequest() }

    private val detailLabelListAdapter: DetailsLabelListAdapter by lazy { DetailsLabelListAdapter() }
    private val detailsDramaListAdapter: DetailsDramaListAdapter by lazy { DetailsDramaListAdapter() }
    private val detailsCommListAdapter: ComicCommListAdapter by lazy { ComicCommListAdapter() }
    private val emojiListAdapter: EmojiListAdapter by lazy { EmojiListAdapter() }

    /**
     * Read from the intent in initView and used as the key for every request, payment bean and
     * player launch.
     */
    private var comicId: String? = ""
    /**
     * Chapter last picked by a strip tap, the play button or the chapter popup; openPaymentPopup
     * reads its id and name, so it must be set before that popup opens.
     */
    private var chapterBean: ComicChapterBean? = null
    /**
     * Latest detail response; null until the first detail arrives, and the share, collect, more
     * and play branches all check it.
     */
    private var detailBean: ComicDetailBean? = null

    //评论分页参数
    private var pageMethod: Int = 1
    /**
     * Comment page to request next; reset to 1 by initRequest, refreshCommentList and the sort
     * switch, and incremented by recyclerScrollChange. pageMethod above is 1 for hot order and 0
     * for time order, as discussSwitch sets it.
     */
    private var pageNum: Int = 1
    /**
     * Prevents overlapping page requests: set when a page is requested on scroll, cleared when the
     * list observer gets either success or failure. isCommentEnd is set once a page returns no
     * rows and blocks further paging until a reset.
     */
    private var isCommentLoading = false
    private var isCommentEnd = false

    //隐藏标题变量
    private var mScrollY = 0

    /**
     * Publishes this instance to the companion and to StorageUtils before initView runs, and
     * clears StorageUtils.isPlayer for this screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _activity = this
        StorageUtils.activity = this
        StorageUtils.isPlayer = false
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Dark status-bar icons, with the toolbar registered as the title bar so it sits below the
        // status bar.
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
        }.titleBar(mDatabind.toolbar).init()

        _activity = this

        // A missing extra closes the screen; every later request is keyed on this id.
        comicId = intent.getStringExtra("comicId")
        if (comicId == null) finish()

        mDatabind.toolbar.setNavigationOnClickListener { finish() }

        // This View-level listener toggles the comment list's nested scrolling; the toolbar fade
        // in initToolbar uses the NestedScrollView-specific listener, which is a separate
        // registration.
        mDatabind.comicDetailsScroll.setOnScrollChangeListener(scrollChange)
        // Sizing the comment list needs measured heights, so it waits for a layout pass;
        // onGlobalLayout removes the listener on its first call.
        mDatabind.comicDetailsScroll.viewTreeObserver.addOnGlobalLayoutListener(this)

        // Keyword chips in a five-column grid with 1dp gaps.
        mDatabind.comicDetailsLabelList.init(GridLayoutManager(this, 5), detailLabelListAdapter).addItemDecoration(
            GridSpacingItemDecoration(5, DensityUtil.dip2px(this, 1f), false)
        )
        mDatabind.comicDetailsDramaList.init(
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false), detailsDramaListAdapter
        )
        // Nested scrolling starts off; scrollChange turns it on only near the top of the outer
        // scroll, and recyclerScrollChange uses this list's own scroll events for paging.
        mDatabind.comicDetailsCommentList.init(
            LinearLayoutManager(this, RecyclerView.VERTICAL, false), detailsCommListAdapter
        ).apply {
            setOnScrollChangeListener(recyclerScrollChange)
            isNestedScrollingEnabled = false
        }
        // Emoji picker, seven per row; it stays empty until openEmoji(true) fills it.
        mDatabind.comicDetailsPicker.init(
            GridLayoutManager(this, 7), emojiListAdapter
        ).addItemDecoration(
            GridSpacingItemDecoration(7, DensityUtil.dip2px(this, 16f), false)
        )

        // Tapping a chapter needs a login (otherwise the login screen opens and this one closes),
        // then marks only that chapter selected and either asks for payment or opens the player.
        // An isAllowRead of null counts the same as false, so only an explicit true skips payment.
        detailsDramaListAdapter.setNbOnItemClickListener { adapter, _, position ->
            //判断登录
            if (!CacheUtil.isLogin()) {
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(this, UserLoginMainActivity::class.java))
                finish()
                return@setNbOnItemClickListener
            }

            chapterBean = adapter.data[position] as ComicChapterBean
            adapter.data.forEach { (it as ComicChapterBean).isSelected = false }
            chapterBean?.isSelected = true
            adapter.notifyDataSetChanged()

            if (chapterBean!!.isAllowRead != true) {
                openPaymentPopup()
            } else {
                ActivityUtils.startActivity(
                    Intent(this, ComicPlayerActivity::class.java).apply {
                        putExtra("comicId", comicId.toString())
                        putExtra("chapterId", chapterBean?.chapterId.toString())
                        putExtra("comicName", detailBean?.comicName)
                        putExtra("isCollect", detailBean?.hasCollect)
                    }
                )
            }
        }
        // The like icon sends the like request and flips the local like state and count at once,
        // without waiting for the result: a row with likeCount 4 and isLink false becomes isLink
        // true with 5. More toggles the row's expanded flag, and reply_delete asks for
        // confirmation first. The list is redrawn after any child click.
        detailsCommListAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            val bean = adapter.data[position] as ComicCommentRowsBean
            if (view.id == R.id.like_icon) {
                comicDetailRequest.setV2ComicCommentCommentLike(bean.commentId.toString())
                bean.isLink = !bean.isLink
                if (bean.isLink) bean.likeCount += 1 else bean.likeCount -= 1
            }
            if (view.id == R.id.more) {
                bean.isMore = !bean.isMore
            }
            if (view.id == R.id.reply_delete) {
                openDeleteConfirmPopup(bean.commentId.toString())
            }
            adapter.notifyDataSetChanged()
        }
        // The chosen emoji is appended at the end of the comment field, not at the cursor.
        emojiListAdapter.setOnItemClickListener { _, _, position ->
            val emoji = emojiListAdapter.data[position]
            mDatabind.comicDetailsEdit.append(emoji)
        }
        initToolbar()
        initClick()
    }

    @SuppressLint("ResourceAsColor")
    private fun initToolbar() {
        mDatabind.comicDetailsScroll.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                private var lastScrollY = 0
                private val h = SmartUtil.dp2px(70f)
                // Toolbar tint with its alpha byte cleared, so the handler below can OR in its own
                // alpha.
                private val color = ContextCompat.getColor(this@ComicDetailsActivity, R.color.translucent) and 0x00ffffff
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    var scrollY = scrollY
                    // Fades the toolbar in over the first h pixels (70dp). The alpha is
                    // 255*scrollY/h, so with h = 210 px a scroll of 105 gives 127, and anything
                    // from 210 up gives 255. Updates run only while the previous position was
                    // below h; scrollY is clamped to h here, and after that lastScrollY takes the
                    // raw value, so the toolbar stays opaque until an event lands below h again.
                    if (lastScrollY < h) {
                        scrollY = h.coerceAtMost(scrollY)
                        mScrollY = scrollY.coerceAtMost(h)
                        mDatabind.toolbar.setBackgroundColor(color or ((255 * mScrollY / h) shl 24))
                        // The icon choice follows the previous position, not the current one: past
                        // half of h the back arrow and the share icon turn dark, below it they are
                        // white.
                        if (lastScrollY > h / 2) {
                            mDatabind.toolbar.setNavigationIcon(R.drawable.ic_black_return)
                            mDatabind.comicDetailShare.setColorFilter(resources.getColor(R.color.color_080808))
                        } else {
                            mDatabind.toolbar.setNavigationIcon(R.drawable.ic_white_return)
                            mDatabind.comicDetailShare.setColorFilter(Color.WHITE)
                        }
                    }
                    lastScrollY = scrollY
                }

            })
    }

    private fun initExpand(text: String) {
        mDatabind.comicDetailsExpand.setText(text, 6)
    }

    /**
     * Routes all header and comment-bar buttons to onClick, where the login check and the
     * per-button branches live.
     */
    private fun initClick() = mDatabind.run {
        comicDetailShare.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsCollect.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsPlay.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsMore.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsHot.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsTime.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsSend.setOnClickListener(this@ComicDetailsActivity)
        comicDetailsEmoji.setOnClickListener(this@ComicDetailsActivity)
    }

    /**
     * 初始化数据请求
     */
    private fun initRequest() {
        // Fires the detail and comment-count requests and restarts comments from page one in the
        // current sort order; the results arrive through the observers in createObserver.
        comicDetailRequest.getV2ComicDetail(comicId.toString())
        comicHomeRequest.getV2ComicGetComicCount(comicId.toString())
        pageNum = 1
        isCommentEnd = false
        comicDetailRequest.getV2ComicCommentCommentList(comicId.toString(), pageMethod, pageNum)
    }

    /**
     * Runs once, because the listener is removed first. The comment list then gets a fixed height
     * of window height minus the ceiling and bottom bar heights, plus the navigation bar height: a
     * 2000 px window, 600 px ceiling, 150 px bottom bar and 100 px navigation bar give 1350 px.
     */
    override fun onGlobalLayout() {
        mDatabind.comicDetailsScroll.viewTreeObserver.removeOnGlobalLayoutListener(this)

        val contentHeight = (UnitUtils.windowSize(this).height
                - mDatabind.comicDetailsCeiling.height
                - mDatabind.comicDetailsBottom.height
                + UnitUtils.navigationBarHeight(this))
        UnitUtils.size(mDatabind.comicDetailsCommentList, contentHeight)
    }

    override fun onStart() {
        super.onStart()
        // ReplyUtils holds the active comment input as shared state, so this screen registers its
        // own field again each time it becomes visible.
        ReplyUtils.editText = mDatabind.comicDetailsEdit
        initRequest()
    }

    override fun onRestart() {
        super.onRestart()
        // Coming back from another screen reloads the detail and comments, so collect state, read
        // position and chapter access are fetched again.
        initRequest()
    }

    /**
     * Registers one observer per LiveData; each success handler updates views, adapters or flags,
     * and every failure handler except the comment list's is empty.
     */
    override fun createObserver() {
        comicDetailRequest.userInfoData.observe(this) { result ->
            parseState(result, { model ->
                StorageUtils.userModel = model
            }, {})
        }
        // User info is requested right after its observer is registered, and the result is stored
        // in StorageUtils.userModel.
        comicDetailRequest.getUserInfo()

        comicDetailRequest.v2ComicDetail.observe(this) { result ->
            parseState(result, { model ->
                detailBean = model
                GlideUtils.loadImageRound(baseContext, mDatabind.comicDetailsBack, model.picUrl, 0)

                mDatabind.comicDetailsTitle.text = model.comicName
                mDatabind.comicDetailsAuthor.text = "作者：${model.authorName}"
                // The play label switches to continue unless curChapterId is exactly 0; a null id
                // also switches it.
                if (model.curChapterId == null || model.curChapterId != 0L) {
                    mDatabind.comicDetailsView.text = "继续观看"
                }
                mDatabind.comicDetailsCollectIcon.setImageResource(if (model.hasCollect == true) R.drawable.ic_btn_collect_img1 else R.drawable.in_star_01)
                detailLabelListAdapter.setList(model.comicKeywordList)
                initExpand(model.comicDesc.toString())
                mDatabind.comicDetailsState.text = "${model.comicStatusFlag}·共${model.chapterList?.size}章"

                // The !! makes a null chapter list throw here. Only the first chapter is
                // pre-selected, since the counter equals 0 just once. An empty list skips setList,
                // so the strip keeps its previous items.
                if (model.chapterList?.size!! > 0) {
                    var i = 0
                    model.chapterList?.forEach { child ->
                        if (i++ == 0) child.isSelected = true
                    }
                    detailsDramaListAdapter.setList(model.chapterList)
                }
                UnitUtils.toShowVip(mDatabind.comicDetailsGif, model.readPermission, true, 1)
            }, {})
        }

        // A successful add or delete re-fetches the detail, so hasCollect and the star icon come
        // from the server instead of being flipped locally. The add result comes from
        // comicDetailRequest and the delete result from comicHomeRequest.
        comicDetailRequest.v2ComicAddCollect.observe(this) { result ->
            parseState(result, { model ->
                if (model) {
                    comicDetailRequest.getV2ComicDetail(comicId.toString())
                    ToastUtils.showShort("成功加入收藏~")
                }
            }, {})
        }
        comicHomeRequest.v2ComicDelCollect.observe(this) { result ->
            parseState(result, { model ->
                if (model) {
                    comicDetailRequest.getV2ComicDetail(comicId.toString())
                    ToastUtils.showShort("已取消收藏~")
                }
            }, {})
        }
        // A page with rows is shown, and a page with no rows sets isCommentEnd, which stops scroll
        // paging. isCommentLoading is cleared on both success and failure, so the next
        // bottom-of-list event can request again.
        comicDetailRequest.v2ComicCommentCommentList.observe(this) { result ->
            parseState(result, { model ->
                isCommentLoading = false
                if (model.rows?.size!! > 0) {
                    val footerIndex = detailsCommListAdapter.data.size
                    // An empty adapter or page one means the first page or a refresh, so the
                    // whole list is replaced; otherwise the page is appended and only the new
                    // range is announced.
                    if (footerIndex == 0 || pageNum == 1) {
                        detailsCommListAdapter.setList(model.rows)
                    } else {
                        detailsCommListAdapter.data.addAll(model.rows!!)
                        detailsCommListAdapter.notifyItemRangeInserted(footerIndex, model.rows!!.size)
                    }
                } else {
                    isCommentEnd = true
                }
            }, { isCommentLoading = false })
        }
        // Deleting or posting a comment reloads the comment list from page one.
        comicDetailRequest.v2ComicCommentDeleteComment.observe(this) { result ->
            parseState(result, { model ->
                refreshCommentList()
            }, {})
        }
        comicDetailRequest.v2ComicCommentReplyComment.observe(this) { result ->
            parseState(result, { model ->
                refreshCommentList()
                ToastUtils.showShort("已成功评论~")
            }, {})
        }
        // Like results are ignored; the row was already updated when tapped.
        comicDetailRequest.v2ComicCommentCommentLike.observe(this) { result ->
            parseState(result, { model ->
            }, {})
        }

        // The comment label is only rewritten for a positive count, so with zero it keeps whatever
        // text it already shows.
        comicHomeRequest.v2ComicGetComicCount.observe(this) { result ->
            parseState(result, { model ->
                if (model.commentCount!! > 0) {
                    mDatabind.comicDetailsReplyNum.text =
                        "评论(${model.commentCount})"
                }
            }, {})
        }
    }

    /**
     * 刷新评论列表
     */
    fun refreshCommentList() {
        // The rows are cleared at once, so the list observer sees an empty adapter and replaces
        // the list instead of appending. The request here passes no page number.
        pageNum = 1
        isCommentEnd = false
        detailsCommListAdapter.data.clear()
        detailsCommListAdapter.notifyDataSetChanged()
        comicDetailRequest.getV2ComicCommentCommentList(comicId.toString(), pageMethod)
    }

    /**
     * Every button needs a login, including the sort toggles that discussSwitch handles; without
     * one, the login screen opens and this screen closes before any branch runs.
     */
    override fun onClick(v: View?) {
        if (v == null) return

        if (!CacheUtil.isLogin()) {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
            finish()
            return
        }

        if (v == mDatabind.comicDetailShare) {
            detailBean?.let {
                val comicPic = it.picUrl
                val comicName = it.comicName
                openSharePopup(comicPic, comicName)
            }
        }
        if (v == mDatabind.comicDetailsCollect && detailBean != null) {
            // Only handled once the detail has arrived.
            if (detailBean!!.hasCollect == true) {
                comicHomeRequest.setV2ComicDelCollect(comicId!!)
            } else {
                comicDetailRequest.setV2ComicAddCollect(comicId!!)
            }
        }
        if (v == mDatabind.comicDetailsMore && detailBean != null) {
            openAnthologyPopup()
        }
        // Play picks the chapter: with no read position (null or 0) it uses the first chapter,
        // otherwise the chapter whose id equals curChapterId. With curChapterId 12 and chapters
        // 10, 11 and 12, where 12 has isAllowRead true, the player starts at 12. If no chapter
        // matches, isOk stays false and the payment popup opens for whatever chapterBean held
        // before. A missing detail and an empty chapter list both end in the same toast.
        if (v == mDatabind.comicDetailsPlay) {
            var isOk = false
            detailBean?.let {
                if (it.chapterList?.size!! > 0) {
                    if (it.curChapterId == null || it.curChapterId == 0L) {
                        chapterBean = it.chapterList?.get(0)
                        if (chapterBean!!.isAllowRead != true) {
                            openPaymentPopup()
                        } else {
                            ActivityUtils.startActivity(Intent(this, ComicPlayerActivity::class.java).apply {
                                putExtra("comicId", comicId)
                                putExtra("chapterId", it.chapterList!![0].chapterId.toString())
                                putExtra("comicName", detailBean?.comicName)
                                putExtra("isCollect", detailBean?.hasCollect)
                            })
                        }
                    } else {
                        detailBean?.let { bean ->
                            bean.chapterList?.let {
                                // The loop keeps the last chapter whose id matches, so duplicate
                                // ids resolve to the later one.
                                for (bean in it) {
                                    if (bean.chapterId == detailBean?.curChapterId) {
                                        isOk = bean.isAllowRead == true
                                        chapterBean = bean
                                    }
                                }
                            }
                        }
                        if (isOk) {
                            ActivityUtils.startActivity(Intent(this, ComicPlayerActivity::class.java).apply {
                                putExtra("comicId", comicId)
                                putExtra("chapterId", detailBean?.curChapterId.toString())
                                putExtra("comicName", detailBean?.comicName)
                                putExtra("isCollect", detailBean?.hasCollect)
                            })
                        } else {
                            openPaymentPopup()
                        }
                    }
                } else ToastUtils.showShort("播放失败，请联系客服确认~")
            } ?: ToastUtils.showShort("播放失败，请联系客服确认~")
        }
        // Only an exactly empty string is refused here; text made only of spaces passes this
        // check.
        if (v == mDatabind.comicDetailsSend) {
            val msg = mDatabind.comicDetailsEdit.text.toString()
            if (msg == "") {
                ToastUtils.showShort("请输入评论内容~")
                return
            }
            // REPLY_ONLY posts a top-level comment on the comic; the three reply types post
            // against ReplyUtils.editId. Any other editType sends nothing, but the reply state is
            // still reset and the emoji grid is closed.
            when (ReplyUtils.editType) {
                ReplyUtils.REPLY_ONLY -> {
                    comicDetailRequest.setV2ComicCommentReplyComment(comicId.toString(), content = msg)
                }
                ReplyUtils.REPLY_COMMENT, ReplyUtils.REPLY_RESPONDENT, ReplyUtils.REPLY_COMMENTER -> {
                    comicDetailRequest.setV2ComicCommentReplyComment(comicId.toString(), ReplyUtils.editId, msg)
                }
            }
            ReplyUtils.reset(this)
            openEmoji(false)
        }
        // The keyboard is closed first, then the emoji grid is filled.
        if (v == mDatabind.comicDetailsEmoji) {
            UnitUtils.closeSoftInput(this, mDatabind.comicDetailsEdit)
            openEmoji(true)
        }
        // Runs for every click, but acts only for the two sort buttons.
        discussSwitch(v)
    }

    /**
     * The data is cleared first, so with open set the emptiness check always passes and setList
     * refills and redraws the grid; with open false the cleared list is redrawn empty, which hides
     * every emoji.
     */
    private fun openEmoji(open: Boolean) {
        mDatabind.comicDetailsPicker.removeAllViews()
        emojiListAdapter.data.clear()
        if (open) {
            if (emojiListAdapter.data.isEmpty())
                emojiListAdapter.setList(EmojiUtils.emojiList)
        } else {
            emojiListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Hot sets pageMethod 1 and time sets 0. The chosen button is drawn dark and the other grey,
     * then comments reload from page one in the new order. Tapping the button that is already
     * active reloads as well.
     */
    private fun discussSwitch(v: View?) {
        if (v == null)
            return

        when (v) {
            mDatabind.comicDetailsHot, mDatabind.comicDetailsTime -> {
                if (v == mDatabind.comicDetailsHot) {
                    pageNum = 1
                    pageMethod = 1
                    mDatabind.comicDetailsHot.setColorFilter(Color.parseColor("#080808"))
                    mDatabind.comicDetailsTime.setColorFilter(Color.parseColor("#848484"))
                }
                if (v == mDatabind.comicDetailsTime) {
                    pageNum = 1
                    pageMethod = 0
                    mDatabind.comicDetailsHot.setColorFilter(Color.parseColor("#848484"))
                    mDatabind.comicDetailsTime.setColorFilter(Color.parseColor("#080808"))
                }
                refreshCommentList()
            }
        }
    }

    /**
     * 打开目录对话框
     */
    private fun openAnthologyPopup() {
        // detailBean!! needs the detail, and onClick only calls this when it is set. The item
        // callback is assigned after show. A picked chapter follows the same payment-or-player
        // rule as the chapter strip, without marking it selected.
        val popup = AnthologyPopup(this, detailBean!!)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.itemClickCallback = { adapter, _, position ->
            chapterBean = adapter.data[position] as ComicChapterBean
            if (chapterBean!!.isAllowRead != true) {
                openPaymentPopup()
            } else {
                ActivityUtils.startActivity(Intent(this, ComicPlayerActivity::class.java).apply {
                    putExtra("comicId", comicId)
                    putExtra("chapterId", chapterBean?.chapterId.toString())
                    putExtra("comicName", detailBean?.comicName)
                    putExtra("isCollect", detailBean?.hasCollect)
                })
            }
        }
    }

    /**
     * 打开支付对话框
     */
    private fun openPaymentPopup() {
        // The payment bean is built from chapterBean, so the caller must have set it. Any key
        // callback from the popup re-fetches the detail, so the chapter's read permission is
        // reloaded.
        val popup = PaymentPopup(this, PaymentPopup.TYPE_COMIC, PaymentBean(comicId, chapterBean?.chapterId.toString(), chapterBean?.chapterName))
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.onKeyClick = { index, s ->
            comicDetailRequest.getV2ComicDetail(comicId.toString())
        }
    }

    /**
     * 打开分享对话框
     */
    private fun openSharePopup(picUrl: String?, name: String?) {
        // The share popup gets the comic's picture and name, and its close callback dismisses it;
        // without a login the login screen opens and this screen stays.
        if (CacheUtil.isLogin()) {
            val popup = ShowShareImgPopup(this, "", "", picUrl, name)
            XPopup.Builder(this).apply {
                isDestroyOnDismiss(true)
            }.asCustom(popup).show()
            popup.closeCallBack = {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * 打开删除评论对话框
     */
    private fun openDeleteConfirmPopup(commentId: String) {
        // Touches outside are disabled, so only the popup's buttons close it. Only CLICK_CONFIRM
        // sends the delete, and the delete observer then reloads the list.
        val popup = ConfirmPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).dismissOnTouchOutside(false).asCustom(popup).show()
        popup.onItemClick = {
            if (it == ConfirmPopup.CLICK_CONFIRM) {
                comicDetailRequest.setV2ComicCommentDeleteComment(commentId)
            }
        }
    }


    /**
     * 滑动列表切换
     */
    private val scrollChange = View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
        if (mDatabind.comicDetailsCeiling.height + mDatabind.comicDetailsBottom.height >= scrollY) {
            // The comment list may scroll itself only while the outer scroll position is within
            // the combined heights of the ceiling and bottom views, and never at the very top.
            // With heights 600 and 150, scrollY 400 turns it on, while 900 and 0 turn it off.
            mDatabind.comicDetailsCommentList.isNestedScrollingEnabled = true
        } else {
            mDatabind.comicDetailsCommentList.isNestedScrollingEnabled = false
        }
        if (scrollY == 0) {
            mDatabind.comicDetailsCommentList.isNestedScrollingEnabled = false
        }
    }

    /**
     * 滑动列表分页
     */
    private val recyclerScrollChange =
        View.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (!mDatabind.comicDetailsCommentList.canScrollVertically(1) && !isCommentLoading && !isCommentEnd) {
                // The bottom of the list is reached, no request is in flight and more pages are
                // expected, so loading is marked and the next page is requested in the current
                // sort order: with pageNum 2, page 3 is requested and the observer appends it.
                isCommentLoading = true
                pageNum++
                comicDetailRequest.getV2ComicCommentCommentList(comicId.toString(), pageMethod, pageNum)
            }
        }

}
