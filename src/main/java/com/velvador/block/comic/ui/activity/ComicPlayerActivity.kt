/*
 * Shows one comic chapter as a vertical list of page images and lets the reader change chapter,
 * bookmark, collect, comment and pay. initView reads the intent extras and sizes the browser.
 * createObserver then asks for the comic detail. The detail result fills chapterBean, finds the
 * current chapter with queryIndex and only then asks for content, so the chapter list exists
 * before content arrives. A content result either fills the adapter and scrolls to historyIndex,
 * or opens the payment popup. Tapping a page opens the top and bottom popups, whose callbacks
 * drive navigation through currentIndex, chapterId, historyIndex and contentBean, while the scroll
 * listener keeps the page label current.
 */
package com.velvador.block.comic.ui.activity

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Size
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.velvador.base.BaseActivity
import com.velvador.block.base.bean.PaymentBean
import com.velvador.block.base.popup.CatalogPopup
import com.velvador.block.base.popup.DiscussPopup
import com.velvador.block.base.popup.LoadingPopup
import com.velvador.block.base.popup.PaymentPopup
import com.velvador.block.base.ui.unit.EndToPageUnit
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.base.utils.UnitUtils
import com.velvador.block.comic.adapter.ComicPlayerImageAdapter
import com.velvador.block.comic.bean.ComicChapterBean
import com.velvador.block.comic.bean.ComicContentBean
import com.velvador.block.comic.model.ComicDetailRequest
import com.velvador.block.comic.model.ComicHomeRequest
import com.velvador.block.comic.model.ComicPlayerRequest
import com.velvador.block.comic.ui.popup.PlayerBottomPopup
import com.velvador.block.comic.ui.popup.PlayerTipsPopup
import com.velvador.block.comic.ui.popup.PlayerTopPopup
import com.velvador.block.comic.utils.ComicPlayerCacheUtils
import com.velvador.databinding.ComicPlayerActivityBinding
import com.velvador.ext.init
import com.velvador.ext.setNbOnItemClickListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

class ComicPlayerActivity : BaseActivity<BaseViewModel, ComicPlayerActivityBinding>() {

    /**
     * Bookmark store for comics: the bookmark action checks it by chapter id and writes entries
     * under comicId.
     */
    private val cache = CacheUtils.get().create(CacheUtils.COMIC_CACHE)

    private val local = ComicPlayerCacheUtils.get()

    /**
     * 首页数据请求
     */
    private val comicHomeRequest by lazy { ComicHomeRequest() }

    /**
     * 详情数据请求
     */
    private val comicDetailRequest by lazy { ComicDetailRequest() }

    /**
     * 播放数据请求
     */
    private val comicPlayerRequest by lazy { ComicPlayerRequest() }

    /**
     * 播放漫画适配器
     */
    private val comicPlayerImageAdapter by lazy { ComicPlayerImageAdapter() }

    /**
     * 漫画 ID
     */
    private var comicId: String? = ""

    /**
     * 章节 ID
     */
    private var chapterId: String? = ""

    /**
     * 漫画名称
     */
    private var comicName: String? = ""

    /**
     * 章节名称
     */
    private var chapterName: String? = ""

    /**
     * 视觉页码
     */
    private var chapterIndex = 0

    /**
     * 第几章
     */
    private var currentIndex = 1

    /**
     * 书签定位的图片索引
     */
    private var historyIndex = 0

    /**
     * 总共几页
     */
    private var totalPageNum = 0

    /**
     * Starts from the intent extra and becomes true once a readable chapter loads; closing the
     * payment popup finishes the activity only while it is false.
     */
    private var isAllowRead = true

    /**
     * Intent value that is copied onto every loaded content bean; after that, the collect state is
     * read from contentBean.
     */
    private var isCollect = false

    /**
     * Passed unchanged to the bottom and catalog popups; nothing in this class reassigns it.
     */
    private var isLoading = true

    /**
     * 章节列表
     */
    private var chapterBean = arrayListOf<ComicChapterBean>()

    /**
     * Holds the most recently created instance statically. finishActivity does nothing before any
     * instance exists, while get throws a NullPointerException through the !! in that case.
     */
    companion object {
        private var _activity: ComicPlayerActivity? = null

        fun finishActivity() {
            _activity?.finish()
        }

        fun get(): ComicPlayerActivity {
            return _activity!!
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this instance for the companion accessors and marks StorageUtils as being in
        // the comic player.
        _activity = this
        StorageUtils.activity = this
        StorageUtils.isPlayer = true
        StorageUtils.isTypes = StorageUtils.TYPE_COMIC
    }

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).init()
        comicId = intent.getStringExtra("comicId")
        chapterId = intent.getStringExtra("chapterId")
        comicName = intent.getStringExtra("comicName")
        isCollect = intent.getBooleanExtra("isCollect", false)
        isAllowRead = intent.getBooleanExtra("isAllowRead", true)

        // The activity finishes when either id is missing, and setup stops there.
        if (comicId == null || chapterId == null){
            finish()
            return
        }

        // winSize must be set here because showEndToPage later reads it with !!.
        winSize = UnitUtils.windowSize(this)
        UnitUtils.size(mDatabind.comicPlayerBrowser,winSize!!.height)

        mDatabind.comicPlayerImage.setOnScrollChangeListener(recyclerScrollChange)

        // Opens the function popups only while no top popup is showing; cleanFunctionPopup nulls
        // it again, so a tap while popups are open does nothing.
        comicPlayerImageAdapter.setNbOnItemClickListener { _, _, _ ->
            if (playerTopPopup == null) {
                mDatabind.comicPlayerLabel.visibility = View.GONE
                openBottomFunctionPopup()
                openTopFunctionPopup()
            }
        }

        mDatabind.comicPlayerLoads.visibility = View.GONE
        mDatabind.comicPlayerBrowser.visibility = View.VISIBLE
    }

    override fun createObserver() {
        comicDetailRequest.v2ComicDetail.observe(this) {
            parseState(it, {
                chapterBean.clear()
                // Refills the chapter list, then maps chapterId to currentIndex before the content
                // request, so later index lookups refer to the current list.
                chapterBean.addAll(it.chapterList!!); queryIndex(chapterId!!)
                comicPlayerRequest.getV2ComicGetContent(chapterId!!)
            }, {})
        }
        // The detail request is sent right after its observer is registered, and the network hint
        // timer starts in the same step.
        comicDetailRequest.getV2ComicDetail(comicId.toString())
        networkHint()

        comicPlayerRequest.v2ComicGetContent.observe(this) { state ->
            parseState(state, {
                // Any content response stops the repeating network hint and clears the timer
                // field, so the hint's restart check fails.
                if (timer !== null){
                    timer?.cancel()
                    timer = null
                }
                if (it.isAllowRead){
                    contentBean = it
                    it.isCollect = isCollect
                    totalPageNum = it.imgUrlList.size
                    // Re-syncs currentIndex, chapterId and chapterName with the chapter the server
                    // actually returned.
                    queryIndex(it.chapterId.toString())
                    // The label starts at page 1; for 24 images it reads "name • 1/24" until
                    // scrolling updates it.
                    mDatabind.comicPlayerLabel.text = it.chapterName+ " • "+1+ "/".plus(totalPageNum.toString())
                    mDatabind.comicPlayerImage.scrollToPosition(0)

                    // The list is re-initialised with a new LinearLayoutManager on every chapter
                    // load before the adapter is refilled.
                    mDatabind.comicPlayerImage.init(
                        LinearLayoutManager(this),
                        comicPlayerImageAdapter
                    )
                    comicPlayerImageAdapter.data.clear()
                    comicPlayerImageAdapter.setList(it.imgUrlList)
                    // historyIndex is 0 after next, previous, seekbar or catalog jumps, or a
                    // bookmark's image index after a catalog bookmark, so the new chapter opens at
                    // that image.
                    mDatabind.comicPlayerImage.scrollToPosition(historyIndex)
                    isAllowRead = true
                }else {
                    openPaymentPopup()
                }
            })
        }

        comicDetailRequest.v2ComicAddCollect.observe(this) { state ->
            parseState(state, {
                if (it){
                    // Updating contentBean lets the next bottom popup show the new collect state.
                    contentBean?.isCollect = true
                    ToastUtils.showShort("成功加入收藏~")
                }
            }, {})
        }

        comicHomeRequest.v2ComicDelCollect.observe(this) { state ->
            parseState(state, {
                if (it) {
                    contentBean?.isCollect = false
                    ToastUtils.showShort("已取消收藏~")
                }
            }, {})
        }
    }

    var timer: CountDownTimer? = null
    var finalTime = 5000L

    /**
     * 内容迟迟未返回时循环提示网络状况
     */
    private fun networkHint(){
        // Counts 5000 ms in 1000 ms ticks. onFinish shows the hint, resets finalTime and restarts
        // the same timer, which reuses its constructed 5000 ms duration. The hint therefore
        // repeats about every 5 s until a content response cancels the timer and nulls the field.
        timer = object : CountDownTimer(finalTime,1000){
            override fun onTick(millisUntilFinished: Long) {
                finalTime -= 1000
            }

            override fun onFinish() {
                ToastUtils.showShort("当前网络波动较大，请稍后...")
                finalTime = 5000
                if (timer !== null) timer?.start()
            }
        }.start()
    }

    /**
     * Precondition: contentBean must be loaded, because its chapter name is read with !!. Taps
     * only reach here after the adapter has been filled from a content result.
     */
    private fun openTopFunctionPopup() {
        playerTopPopup = PlayerTopPopup(this, contentBean?.chapterName!!)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .enableDrag(false)
            .dismissOnTouchOutside(false)
            .isTouchThrough(true)
            .isClickThrough(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(playerTopPopup)
            .show()

        playerTopPopup?.onCallback = {
            if (it == PlayerTopPopup.CLICK_CLOSE) {
                    cleanFunctionPopup()
                    mDatabind.comicPlayerLabel.visibility = View.VISIBLE
            }
            if (it == PlayerTopPopup.CLICK_RETURN) {
                finish()
            }
            if (it == PlayerTopPopup.CLICK_BOOKMARK){
                // Writes at most one bookmark per chapter id. Each entry stores the chapter name
                // from chapterBean[currentIndex], the page count and the current one-based visual
                // page.
                if (!cache.isBookmark(contentBean?.chapterId.toString())){
                    val obj = JSONObject()
                    obj.put("id",comicId.toString())
                    obj.put("chapterId",contentBean?.chapterId.toString())
                    obj.put("name",chapterBean[currentIndex].chapterName)
                    obj.put("total",totalPageNum)
                    obj.put("item",chapterIndex)
                    obj.put("time",System.currentTimeMillis())
                    cache.write(obj.toString(),comicId)
                    ToastUtils.showShort("已经加入书签~")
                } else {
                    ToastUtils.showShort("书签已存在~")
                }
            }
            if (it == PlayerTopPopup.CLICK_HOME){
                // Home closes the details screen through its static finisher as well as this
                // player.
                ComicDetailsActivity.finishActivity()
                finish()
            }
        }
    }

    private fun openBottomFunctionPopup() {
        // Refreshes currentIndex from chapterId before the popup receives the chapter list.
        queryIndex(chapterId!!)
        // contentBean must be loaded here, because its isCollect is read with !!.
        playerBottomPopup = PlayerBottomPopup(this,comicName!!,comicId!!,chapterId!!,chapterBean,contentBean?.isCollect!!,isLoading)
        XPopup.Builder(this)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .isTouchThrough(true)
            .enableDrag(false)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(playerBottomPopup)
            .show()

        playerBottomPopup?.setOnCallback { type, index, isCollect ->
            cleanFunctionPopup()
            if (type == PlayerBottomPopup.CLICK_CLOSE)
                mDatabind.comicPlayerLabel.visibility = View.VISIBLE
            if (type == PlayerBottomPopup.CLICK_PREV){
                // Index 0 is the first chapter, so previous is refused there; next is refused at
                // chapterBean.size - 1.
                if (currentIndex == 0){
                    ToastUtils.showShort("已经是第一章了~")
                } else {
                    playerUp()
                }
            }
            if (type == PlayerBottomPopup.CLICK_SEEKBAR) {
                // Seekbar jumps straight to the chapter at the chosen index and opens it at its
                // first image.
                historyIndex = 0
                currentIndex = index
                comicPlayerRequest.getV2ComicGetContent(chapterBean[index].chapterId.toString())
            }
            if (type == PlayerBottomPopup.CLICK_NEXT) {
                if (currentIndex == chapterBean.size - 1){
                    ToastUtils.showShort("已经是最后一章了~")
                } else {
                    playerNext()
                }
            }
            if (type == PlayerBottomPopup.CLICK_CATALOG) {
                openCatalogPopup()
            }
            if (type == PlayerBottomPopup.CLICK_DISCUSS){
                openDiscussPopup()
            }
            if (type == PlayerBottomPopup.CLICK_COLLECT) {
                // The flag comes from the popup: true sends an add-collect request and false sends
                // a delete-collect request. The results arrive in the two collect observers.
                if (isCollect){
                    comicDetailRequest.setV2ComicAddCollect(comicId!!)
                }else {
                    comicHomeRequest.setV2ComicDelCollect(comicId!!)
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Dismisses the function popups after the default back handling.
        playerTopPopup?.dismiss()
        playerBottomPopup?.dismiss()
        if (loadingPopup !== null) finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating hint so that no toasts fire after destruction, and resets the bottom
        // popup's static close flag.
        timer?.cancel()
        timer = null
        PlayerBottomPopup.setClosePlayer(false)
    }

    private val recyclerScrollChange =
        View.OnScrollChangeListener { _, _, _, _, oldScrollY ->
            if (playerTopPopup == null){
                val layoutManager = mDatabind.comicPlayerImage.layoutManager
                if (layoutManager is LinearLayoutManager){
                    chapterIndex = layoutManager.findFirstVisibleItemPosition() + 1
                }
                if (!mDatabind.comicPlayerImage.canScrollVertically(1)){
                    chapterIndex = totalPageNum
                }
                mDatabind.comicPlayerLabel.text = "${contentBean?.chapterName} • ${chapterIndex}/${totalPageNum}"
            }
            // The top tip shows when the list cannot scroll further up, and oldScrollY != 0 skips
            // events with no previous offset.
            if (!mDatabind.comicPlayerImage.canScrollVertically(-1) && oldScrollY != 0){
                openTipsPopup(true)
            }
            // The bottom tip needs more than half the page count in the adapter: with 24 pages,
            // more than 12 items.
            if (!mDatabind.comicPlayerImage.canScrollVertically(1) &&
                comicPlayerImageAdapter.data.size > totalPageNum / 2){
                openTipsPopup(false)
            }
        }

    /**
     * Returns early on an empty chapter list. The caller guards the last index, and historyIndex
     * is reset so the next chapter opens at its first image.
     */
    private fun playerNext(){
        if (chapterBean.isNullOrEmpty()) return
        historyIndex = 0
        currentIndex += 1
        comicPlayerRequest.getV2ComicGetContent(chapterBean[currentIndex].chapterId.toString())
    }

    /**
     * Mirror of playerNext. The caller refuses index 0, so currentIndex never goes below zero
     * through here.
     */
    private fun playerUp(){
        if (chapterBean.isNullOrEmpty()) return
        historyIndex = 0
        currentIndex -= 1
        comicPlayerRequest.getV2ComicGetContent(chapterBean[currentIndex].chapterId.toString())
    }

    /**
     * Scans the whole list linearly. When the id is absent, currentIndex, chapterId and
     * chapterName are left unchanged; with duplicate ids the last match wins. The end-of-comic
     * unit is shown only for the last chapter.
     */
    private fun queryIndex(ids: String){
        for (i in chapterBean.indices){
            if (chapterBean[i].chapterId.toString() == ids){
                currentIndex = i
                chapterId = ids
                chapterName = chapterBean[currentIndex].chapterName
            }
        }
        showEndToPage(currentIndex == chapterBean.size - 1)
    }

    private var winSize: Size? = null

    private var endToPage: EndToPageUnit? = null

    /**
     * Keeps at most one EndToPageUnit, sized to the window height and added only on the last
     * chapter. Any other chapter removes it and nulls the field.
     */
    private fun showEndToPage(isShow: Boolean){
        if (isShow){
            if (endToPage == null){
                endToPage = EndToPageUnit(this,comicId.toString())
                mDatabind.comicPlayerMain.addView(endToPage, UnitUtils.generateDefaultLayoutParams())
                UnitUtils.size(endToPage!!,winSize!!.height)
            }
        } else {
            if (endToPage !== null){
                mDatabind.comicPlayerMain.removeView(endToPage)
                endToPage = null
            }
        }
    }

    private var loadingPopup: LoadingPopup? = null

    private fun openLoadingPopup(url: String?) {
        loadingPopup = LoadingPopup(this, url.toString())
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .isRequestFocus(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(loadingPopup)
            .show()
    }

    /**
     * 当前越界上下拖动即有提示器
     */
    private fun openTipsPopup(isTop: Boolean = true){
        // Every qualifying scroll event creates a fresh tip popup, and each one dismisses itself
        // 2000 ms later through a post on the browser view.
        val tipsPopup = PlayerTipsPopup(this,isTop)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.TranslateFromTop)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(tipsPopup)
            .show()
        mDatabind.comicPlayerBrowser.postDelayed(object : Runnable{
            override fun run() {
                tipsPopup.dismiss()
            }
        },2000)
    }

    private var playerTopPopup: PlayerTopPopup? = null
    private var playerBottomPopup: PlayerBottomPopup? = null

    /**
     * Nulling both fields is what the tap and scroll handlers check to tell that the popups are
     * closed.
     */
    private fun cleanFunctionPopup() {
        if (playerTopPopup != null){
            playerTopPopup?.dismiss(); playerTopPopup = null
        }
        if (playerBottomPopup != null){
            playerBottomPopup?.dismiss(); playerBottomPopup = null
        }
    }

    /**
     * 章节目录
     */
    private fun openCatalogPopup() {
        // Gets a snapshot of chapterId and comicName; whatever type the callback returns, it ends
        // by requesting the content for newIds.
        val catalogPopup = CatalogPopup(this,comicId,chapterId,comicName,CatalogPopup.TYPE_COMIC,isLoading)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(catalogPopup)
            .show()

        catalogPopup.catalogCallback = { type, index, newIds, oldIds, history ->
            if (type == CatalogPopup.CLICK_CATALOG){
                // queryIndex moves currentIndex to the chosen chapter, but chapterId is set back
                // to the old id until the content result's queryIndex updates it.
                historyIndex = 0
                queryIndex(newIds)
                chapterId = oldIds
            }
            if (type == CatalogPopup.CLICK_BOOKMARK){
                // The bookmark's image index is stored first so that the reload scrolls to it
                // after filling the adapter.
                historyIndex = history
                mDatabind.comicPlayerImage.smoothScrollToPosition(history)
            }
                comicPlayerRequest.getV2ComicGetContent(newIds)
        }
    }

    /**
     * 讨论区
     */
    private fun openDiscussPopup() {
        val discussPopup = DiscussPopup(this, comicId, DiscussPopup.TYPE_COMIC)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(discussPopup)
            .show()
    }

    /**
     * 打开支付
     */
    private fun openPaymentPopup() {
        // The chapter offered for payment is chapterBean[currentIndex], i.e. the chapter located
        // by the last queryIndex.
        val bean = chapterBean[currentIndex]
        val payment = PaymentPopup(this, PaymentPopup.TYPE_COMIC, PaymentBean(comicId, bean.chapterId.toString(), bean.chapterName))
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(payment)
            .show()
        payment.onKeyClick = { isAllow, type ->
            if (type == PaymentPopup.CLICK_CLOSE && !isAllowRead){
                finish()
            }
            if (type == PaymentPopup.CLICK_SUBMIT){
                // Submitting re-requests the same chapter, so the content observer checks
                // isAllowRead again and shows either the pages or this popup.
                comicPlayerRequest.getV2ComicGetContent(bean.chapterId.toString())
            }
        }
    }

    /**
     * The last readable chapter: null until the first content result is accepted, and read with !!
     * by the function popups.
     */
    private var contentBean: ComicContentBean? = null
}
