/*
 * Shows a paged video list that starts from a single video fetched by the id in the intent, with
 * scrolling danmaku drawn over it. initView wires the list's listeners to popups and
 * RequestHomeModel requests. createObserver applies the request results and app-wide
 * eventViewModel events by editing the matching entry of the list's episode data in place, then
 * calling itemFresh on the stored interactive component. currentBean and
 * currentVideoInteractiveComponent are shared state: each click callback sets them before its
 * request, and each result observer finds list entries by currentBean's videoId. The danmaku view
 * is prepared once with an empty parser, refilled on every page selection from the barrage
 * request, and paused, resumed and released with the activity lifecycle.
 */
package com.velvador.ui.other

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.velvador.base.BaseActivity
import com.velvador.bean.BarrageBean
import com.velvador.databinding.VideoListLayoutBinding
import com.velvador.musicplayer.PlayManager
import com.velvador.eventViewModel
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ImageSaveUtils
import com.velvador.utils.MySystemUtils
import com.velvador.videoplayer.AUIEpisodeData
import com.velvador.videoplayer.listener.OnInteractiveEventListener
import com.velvador.videoplayer.listener.OnVideoPageListener
import com.velvador.videoplayer.view.AUIVideoInteractiveComponent
import com.velvador.view.pop.CommentListPopup
import com.velvador.view.pop.InputEditPopup
import com.velvador.view.pop.ShowShareImgPopup
import com.velvador.view.pop.VideoSharePopup
import com.velvador.view.pop.VideoToushiPop
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import java.io.File
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.download.DownLoadManager
import me.hgj.jetpackmvvm.ext.parseState

class VideoDetailsActivity : BaseActivity<BaseViewModel, VideoListLayoutBinding>() {

    /**
     * The video the last click, page or detail event referred to. The like, comment, feed, share
     * and barrage handlers all match list entries against its videoId, so it must be set before
     * the request whose result they apply.
     */
    private var currentBean: VideoInfo? = null
    /**
     * Only the four click callbacks assign this; page changes do not. itemFresh is called on
     * whatever component the latest click supplied.
     */
    private var currentVideoInteractiveComponent: AUIVideoInteractiveComponent? = null
    /**
     * True from the start of a video download until it succeeds, the cancel button is pressed or
     * the page is released. It decides whether those paths call doDownLoadCancelAll and reset the
     * tip views.
     */
    private var isDownVideo = false
    private var mContext: DanmakuContext? = null
    private var mDanmakuView: IDanmakuView? = null
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val requestHomeModel : RequestHomeModel by viewModels()
    /**
     * Records whether the last getData call was a refresh and is passed to updateEpisodeData. It
     * starts true, so the first details result is loaded as a refresh.
     */
    private var isFresh = true

    //弹幕解析，这里什么都不做
    private val parser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }

    //弹幕列表
    var mBarrageList = ArrayList<BarrageBean>()

    /**
     * Text of the last barrage typed in the input popup. The sendBarrage result observer reads it
     * to build the item shown locally.
     */
    private var danmuContent = ""

    private var videoId = ""
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).also {
            it.statusBarDarkFont(false)
            it.titleBar(mDatabind.toolbar)
            it.init()
        }
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        // A missing extra becomes an empty id, which is still sent to getVideoDetails.
        videoId = intent.getStringExtra("videoId") ?: ""
        showLoading("")
        // The loading dialog is dismissed in the getVideoDetailsResult success branch.
        requestHomeModel.getVideoDetails(videoId)

        // Background music from PlayManager is paused so it does not play over the video.
        if (PlayManager.isPlaying()) {
            PlayManager.playPause()
        }
        mDatabind.auiVideoListView.openLoopPlay(true)
        mDatabind.auiVideoListView.initInteractiveEventListener(object :
            OnInteractiveEventListener {
            override fun onClickLike(
                episodeVideoInfo: VideoInfo?,
                videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent
                // If the video or its id is null, Kotlin's toString on null sends the string
                // "null".
                requestHomeModel.videoLike(episodeVideoInfo?.videoId.toString())
            }

            override fun onClickComment(
                episodeVideoInfo: VideoInfo?,
                videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent
                showCommentPopup()
            }

            override fun onClickShare(
                episodeVideoInfo: VideoInfo?,
                videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent
                showVideoShare()
            }

            override fun onClickTouShi(
                episodeVideoInfo: VideoInfo?,
                videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent
                showToushiPopup()
            }

        })
        mDatabind.auiVideoListView.initOnVideoPageListener(object : OnVideoPageListener {
            override fun onPageSelected(
                position: Int,
                iDanmakuView: IDanmakuView?,
                videoInfo: VideoInfo?,
                danmakuContext: DanmakuContext?
            ) {
                currentBean = videoInfo
                // Each newly selected page requests its own barrage. The result observer clears
                // the danmaku of the previous page before adding the new ones.
                requestHomeModel.getBarrageList(currentBean?.videoId.toString())
                Log.e("----当前的视频", videoInfo?.title ?: "onPageSelected")
            }

            override fun onPageRelease(
                position: Int,
                iDanmakuView: IDanmakuView?,
                videoInfo: VideoInfo?,
                danmakuContext: DanmakuContext?
            ) {
                currentBean = videoInfo
                Log.e("----释放的视频", videoInfo?.title ?: "onPageSelected")
                // Swiping away while a download is running cancels all downloads and hides the
                // progress tip. The flag is cleared either way.
                if (isDownVideo) {
                    DownLoadManager.doDownLoadCancelAll()
                    mDatabind.clDownVideoTips.visibility = View.GONE
                    mDatabind.ivSuccess.visibility = View.GONE
                    mDatabind.tvTips.text = ""
                }
                isDownVideo = false
            }

        })
        // The cancel button uses the same reset as page release.
        mDatabind.tvCancel.setOnClickListener {
            if (isDownVideo) {
                DownLoadManager.doDownLoadCancelAll()
                mDatabind.clDownVideoTips.visibility = View.GONE
                mDatabind.ivSuccess.visibility = View.GONE
                mDatabind.tvTips.text = ""
            }
            isDownVideo = false
        }
        // The list's detail event targets that video and opens the barrage input popup.
        mDatabind.auiVideoListView.initDetailEventListener {
            currentBean = it
            showSendPop()
        }
        mDatabind.auiVideoListView.setOnRefreshListener(object : OnLoadDataListener {
            override fun onRefresh() {
                getData(true)
            }

            override fun onLoadMore() {
                getData(false)
            }

        })
        // Playback starts before the danmaku view is prepared.
        mDatabind.auiVideoListView.startPlay()
        initDanmuku()
    }

    private fun initDanmuku() {
        val maxLinesPair = HashMap<Int, Int>()
        // Scrolling right-to-left danmaku are limited to 5 rows.
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5//滚动弹幕最大显示5行
        //设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        // Overlap prevention is turned on for scrolling and top-fixed danmaku.
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        mDanmakuView = mDatabind.danmakuView
        mContext = DanmakuContext.create()
        // The chain sets a stroke outline of width 3, keeps duplicates unmerged, scrolls at 1.2
        // times speed, scales text by 1.2 and spaces items 40 apart. Each call is skipped if
        // mContext is null.
        mContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
            ?.setDuplicateMergingEnabled(false)
            ?.setScrollSpeedFactor(1.2f)
            ?.setScaleTextSize(1.2f)
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)?.setDanmakuMargin(40)
        // Every callback is empty. Drawing is started from the barrage list observer, not from
        // prepared().
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            override fun prepared() {

            }

            override fun updateTimer(timer: DanmakuTimer) {
            }

            override fun danmakuShown(danmaku: BaseDanmaku) {
            }

            override fun drawingFinished() {

            }
        })
        // Prepares with the empty parser and mContext. pause and resume elsewhere check isPrepared
        // first.
        mDanmakuView?.prepare(parser, mContext)
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    override fun initData() {

    }

    /**
     * The refresh flag is stored before the request so the getVideoListResult observer can tell
     * updateEpisodeData whether to replace or append.
     */
    private fun getData(isRefresh: Boolean) {
        isFresh = isRefresh
        requestHomeModel.getVideoList(isRefresh)
    }

    fun showSendPop() {
        val sendDanmuPop = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(sendDanmuPop)
            .show()
        // The callback is attached after show(). The send time is the seek bar progress with
        // integer division by 1000: 65400 gives "65", and a null seek bar gives "null". The text
        // is kept in danmuContent for the result observer.
        sendDanmuPop.positiveCallBack = {
            danmuContent = it
            //发送弹幕
            requestHomeModel.sendBarrage(
                it,
                currentBean?.videoId.toString(),
                mDatabind.auiVideoListView.seekBar?.progress?.div(1000).toString()
            )
        }
    }

    private fun showCommentPopup() {
        val popup = CommentListPopup(this, currentBean?.videoId.toString())
        XPopup.Builder(this)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // true adds one comment and false removes one. Every list entry whose videoId equals
        // currentBean's is updated and refreshed.
        popup.commentSuccess = {
            if (mDatabind.auiVideoListView.episodeData != null) {
                val dataList = mDatabind.auiVideoListView.episodeData.list
                for (i in dataList.indices) {
                    val bean = dataList[i]
                    if (bean.videoId == currentBean?.videoId) {
                        if (it) {
                            bean.commentNum = bean.commentNum + 1
                        } else {
                            bean.commentNum = bean.commentNum - 1
                        }
                        currentVideoInteractiveComponent?.itemFresh(bean)
                    }
                }
            }
        }
    }

    private fun showToushiPopup() {
        val pop = VideoToushiPop(this, currentBean?.videoId.toString())
        XPopup.Builder(this)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
        // The callback's value is added to both the total and the user's own feed counts. For
        // example, feedNum 20 and myFeedNum 3 plus 5 become 25 and 8.
        pop.feedSuccessCallBack = {
            if (mDatabind.auiVideoListView.episodeData != null) {
                val dataList = mDatabind.auiVideoListView.episodeData.list
                for (i in dataList.indices) {
                    val bean = dataList[i]
                    if (bean.videoId == currentBean?.videoId) {
                        bean.feedNum = bean.feedNum + it
                        bean.myFeedNum = bean.myFeedNum + it
                        currentVideoInteractiveComponent?.itemFresh(bean)
                    }
                }
            }
        }
    }

    //短视频分享
    private fun showVideoShare() {
        val popup = VideoSharePopup(this)
        XPopup.Builder(this)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        // Option 1 copies shareLink, or an empty string if it is absent, and reports a share. Any
        // other value shows the tip at 0% and starts downloading videoUrl. Progress and success
        // arrive through eventViewModel.
        popup.clickCallBack = {
            if (it == 1) {
                val copyShareUrl = currentBean?.shareLink ?: ""
                MySystemUtils.copyToClipboard(this, copyShareUrl)
                ToastUtils.showShort("已复制链接")
                requestHomeModel.updateVideoShareNum(currentBean?.videoId.toString())
            } else {
                mDatabind.clDownVideoTips.visibility = View.VISIBLE
                mDatabind.downProgressbar.visibility = View.VISIBLE
                mDatabind.tvTips.text = "正在保存到相册0%"
                mDatabind.downProgressbar.setProgress(0, 0)
                isDownVideo = true
                //下载视频
                val videUrl = currentBean?.videoUrl ?: ""
                requestHomeModel.downVideoToLocal(videUrl, currentBean?.videoId.toString())
            }
        }
    }

    fun showSharePop(
        picUrl: String,
        shareDramaUrl: String
    ) {
        // A logged-out user gets a toast and the login screen instead of the poster popup.
        if (CacheUtil.isLogin()) {
            val shareImgPop = ShowShareImgPopup(
                this,
                picUrl,
                shareDramaUrl,
                currentBean?.dramaInfoVo?.coverImgUrl,
                currentBean?.dramaInfoVo?.name
            )
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(shareImgPop)
                .show()

            // The close callback dismisses the popup. isDestroyOnDismiss(true) lets XPopup destroy
            // it afterwards.
            shareImgPop.closeCallBack = {
                shareImgPop.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    override fun createObserver() {
        // On success the value is a file path. The video is saved to the album, the tip shows
        // success, and after 2000 ms the tip views are hidden and cleared.
        eventViewModel.downVideoSuccessEvent.observe(this, Observer {
            isDownVideo = false
            mDatabind.ivSuccess.visibility = View.VISIBLE
            mDatabind.downProgressbar.visibility = View.GONE
            ImageSaveUtils.saveNewVideoToAlbum(this, File(it))
            mDatabind.tvTips.text = "保存成功"
            mDatabind.clDownVideoTips.postDelayed({
                mDatabind.clDownVideoTips.visibility = View.GONE
                mDatabind.ivSuccess.visibility = View.GONE
                mDatabind.tvTips.text = ""
            }, 2 * 1000)
        })
        // The value is a percentage shown in the tip text and the progress bar.
        eventViewModel.downVideoProgressEvent.observe(this, Observer {
            mDatabind.tvTips.text = "正在保存到相册$it%"
            mDatabind.downProgressbar.setProgress(it, 0)
        })
        // Only true restarts playback; false is ignored.
        eventViewModel.videoDetailsPlayEvent.observe(this, Observer {
            if (it) {
                mDatabind.auiVideoListView.startPlay()
            }
        })
        // 1 hides the danmaku view and any other value shows it. Drawing continues while hidden.
        eventViewModel.videoOpenDanmuEvent.observe(this, Observer {
            mDatabind.danmakuView.visibility = if (it == 1) View.GONE else View.VISIBLE
        })
        // Status 4 pauses the danmaku and any other status resumes them, keeping them in step with
        // the player.
        eventViewModel.videoPlayStatusEvent.observe(this, Observer {
            if (it == 4) {
                mDanmakuView?.pause()
            } else {
                mDanmakuView?.resume()
            }
        })
        eventViewModel.videoSeekbarProgressEvent.observe(this, Observer {

        })
        // The share count is raised by one only when the result is true and episode data exists.
        requestHomeModel.updateVideoShareNumResult.observe(this, Observer {
            parseState(it, {
                if (it && mDatabind.auiVideoListView.episodeData != null) {
                    val dataList = mDatabind.auiVideoListView.episodeData.list
                    for (i in dataList.indices) {
                        val bean = dataList[i]
                        if (bean.videoId == currentBean?.videoId) {
                            bean.shareNum = bean.shareNum + 1
                            currentVideoInteractiveComponent?.itemFresh(bean)
                        }
                    }
                }
            })
        })
        // Pauses or resumes the list's controller without touching the danmaku view.
        eventViewModel.videoIsPlayEvent.observe(this, Observer {
            if (it) {
                mDatabind.auiVideoListView.controller.resumePlay()
            } else {
                mDatabind.auiVideoListView.controller.pausePlay()
            }
        })
        // Only an id above 0 is used: the single video is wrapped in a one-item AUIEpisodeData.
        // Because isFresh starts true, it replaces the list contents.
        requestHomeModel.getVideoDetailsResult.observe(this, Observer {
            parseState(it, { details ->
                dismissLoading()
                if (details.videoId > 0L) {
                    val videoBean = AUIEpisodeData()
                    val list = arrayListOf<VideoInfo>()
                    list.add(details)
                    videoBean.list = list
                    mDatabind.auiVideoListView.updateEpisodeData(videoBean, isFresh)
                }
            })
        })
        // This result is not passed through parseState. An empty listData is ignored, so a final
        // empty page leaves the existing entries unchanged.
        requestHomeModel.getVideoListResult.observe(this, Observer {
            //加载数据
            if (it.listData.size > 0) {
                val list = it.listData
                val videoBean = AUIEpisodeData()
                videoBean.list = list
                mDatabind.auiVideoListView.updateEpisodeData(videoBean, isFresh)
            }
        })
        // A true result flips isLike locally and moves likeNum to match. For example, false with
        // 10 likes becomes true with 11, and liking again gives false with 10.
        requestHomeModel.videoLikeResult.observe(this, Observer {
            parseState(it, { like ->
                if (like && mDatabind.auiVideoListView.episodeData != null) {
                    val dataList = mDatabind.auiVideoListView.episodeData.list
                    for (i in dataList.indices) {
                        val bean = dataList[i]
                        if (bean.videoId == currentBean?.videoId) {
                            bean.isLike = !bean.isLike
                            if (bean.isLike) {
                                bean.likeNum = bean.likeNum + 1
                            } else {
                                bean.likeNum = bean.likeNum - 1
                            }
                            currentVideoInteractiveComponent?.itemFresh(bean)
                        }
                    }
                }
            })
        })
        // The share link is shareDramaUrl followed by the dramaId. Logged-in users also get
        // "&invite_id=" plus CacheUtil.inviteId appended.
        requestInviteModel.generatePosterImageData.observe(this, Observer {
            parseState(it, { img ->
                dismissLoading()
                if (img.url!!.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {
                        showSharePop(
                            img.url!!,
                            img.shareDramaUrl.toString() + "${currentBean?.dramaId}&invite_id=${CacheUtil.inviteId}",
                        )
                    } else {
                        showSharePop(img.url!!, img.shareDramaUrl.toString() + "${currentBean?.dramaId}")
                    }
                }
            }, {

            })
        })
        // The list and view are cleared before the empty check, so a page with no barrage shows
        // none from the previous page. start() runs only when items exist.
        requestHomeModel.getBarrageListResult.observe(this, Observer {
            parseState(it, { bean ->
                mBarrageList.clear()
                mDanmakuView?.removeAllDanmakus(true)
                if (bean.isNotEmpty()) {
                    mDanmakuView?.start()
                    mBarrageList.addAll(bean)
                    setDanmuList(bean)
                }
            })
        })
        // The sent text is shown locally 2 seconds after the current position. For example,
        // progress 65400 gives 65, then 67; the item time is 67000 and the danmaku view seeks
        // there. Failures show the error message.
        requestHomeModel.sendBarrageResult.observe(this, Observer {
            parseState(it, { it2 ->
                if (mDanmakuView != null) {
                    var currentTime = mDatabind.auiVideoListView.seekBar?.progress?.div(1000)
                    currentTime = currentTime?.plus(2)
                    val item = currentTime?.let { it1 ->
                        BarrageBean(
                            content = danmuContent,
                            bulletScreenTime = it1
                        )
                    }
                    if (item != null) {
                        addDanmaku(false, item)
                        mDanmakuView?.seekTo(item.bulletScreenTime * 1000L)
                    }
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })
    }

    /**
     * The danmaku view is resumed only if it was prepared and is currently paused.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.auiVideoListView.controller.resumePlay()
        if (mDanmakuView?.isPrepared == true && mDanmakuView!!.isPaused) {
            mDanmakuView?.resume()
        }
    }

    /**
     * Video and danmaku are both paused, the latter only once prepared.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.auiVideoListView.controller.pausePlay()
        if (mDanmakuView?.isPrepared == true) {
            mDanmakuView?.pause()
        }
    }

    /**
     * Nulling the view after release makes every later mDanmakuView?. call in the observers a
     * no-op.
     */
    override fun onDestroy() {
        mDanmakuView?.release()
        mDanmakuView = null
        super.onDestroy()
    }

    private fun setDanmuList(mList: List<BarrageBean>) {
        for (value in mList) {
            addDanmaku(false, value)
        }

    }

    /**
     * Returns without adding anything if the context, its factory or the view is null. The barrage
     * time in seconds becomes milliseconds, for example 12 gives 12000. Each item uses white text
     * of size 36, padding 2 and priority 0.
     */
    private fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        val danmaku = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL) ?: return
        //创建弹幕，可以发现创建时并未有任何参数，真正决定弹幕的有：时间，类型，颜色，大小，内容。
        if (mDanmakuView == null) return
        danmaku.text = barrageBean.content
        danmaku.padding = 2
        danmaku.priority = 0
        danmaku.isLive = islive
        danmaku.time = barrageBean.bulletScreenTime * 1000L
        danmaku.textSize = 36f
        danmaku.textColor = Color.WHITE
        mDanmakuView?.addDanmaku(danmaku)
    }

}
