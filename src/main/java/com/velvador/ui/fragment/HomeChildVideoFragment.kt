/*
 * Shows a paged list of short videos with a scrolling danmaku overlay, and handles like, comment,
 * vote, share and download actions on the current video. initView wires listeners on the list
 * view: each action first checks login, then records the video and its interactive component
 * before calling requestHomeModel or opening a popup. Observers in createObserver take the
 * results, change the matching VideoInfo inside episodeData.list, and call itemFresh on the
 * recorded component. currentBean is shared mutable state that click handlers, page callbacks and
 * the danmaku-send listener all overwrite, so each result is matched against whichever video was
 * set last. Selecting a page fetches that video's barrage, which replaces what the danmaku view
 * shows; lifecycle callbacks pause, resume and release the player and the danmaku view.
 */
package com.velvador.ui.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.alivc.player.videolist.auivideolistcommon.listener.OnLoadDataListener
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.velvador.base.BaseFragment
import com.velvador.bean.BarrageBean
import com.velvador.databinding.FragmentHomeVideoLayoutBinding
import com.velvador.eventViewModel
import com.velvador.musicplayer.PlayManager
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

/**
 * Relies on BaseFragment for mDatabind, mActivity and the initView, createObserver and
 * lazyLoadData hooks.
 */
class HomeChildVideoFragment : BaseFragment<BaseViewModel, FragmentHomeVideoLayoutBinding>() {

    /**
     * The video that the like, share, comment and vote results are matched against by videoId; the
     * last callback to write it wins.
     */
    private var currentBean: VideoInfo? = null
    /**
     * Only the click handlers set this, and page changes never clear it, so itemFresh always
     * targets the component of the last clicked item.
     */
    private var currentVideoInteractiveComponent: AUIVideoInteractiveComponent? = null
    /**
     * True from the moment the download option is picked until the download succeeds, the cancel
     * button is pressed, or the page is released; it decides whether cancelling downloads is
     * needed.
     */
    private var isDownVideo = false

    /**
     * A plain instance rather than one from viewModels, created on first access, which happens
     * when createObserver subscribes to it.
     */
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val requestHomeModel: RequestHomeModel by viewModels()

    /**
     * Remembers which kind of request getData made last, because the getVideoListResult observer
     * passes it on to updateEpisodeData.
     */
    private var isFresh = true

    override fun initView(savedInstanceState: Bundle?) {

        mDatabind.auiVideoListView.openLoopPlay(true)
        mDatabind.auiVideoListView.initInteractiveEventListener(object :
                OnInteractiveEventListener {
            // Stores the video and component before sending the request, so the videoLikeResult
            // observer can find the item and redraw its counters.
            override fun onClickLike(
                    episodeVideoInfo: VideoInfo?,
                    videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                //判断是否登录
                if (!CacheUtil.isLogin()) {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                    return
                }
                this@HomeChildVideoFragment.currentBean = episodeVideoInfo
                this@HomeChildVideoFragment.currentVideoInteractiveComponent =
                    videoInteractiveComponent

                // If episodeVideoInfo is null, Kotlin's nullable toString sends the literal text
                // "null" as the id.
                requestHomeModel.videoLike(episodeVideoInfo?.videoId.toString())
            }

            // Same login guard and bookkeeping as onClickLike; the popup's commentSuccess callback
            // depends on currentBean and the component set here.
            override fun onClickComment(
                    episodeVideoInfo: VideoInfo?,
                    videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                //判断是否登录
                if (!CacheUtil.isLogin()) {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                    return
                }
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent

                showCommentPopup()
            }

            // Same login guard, and it records the video whose shareLink, videoUrl and videoId the
            // share popup callback reads.
            override fun onClickShare(
                    episodeVideoInfo: VideoInfo?,
                    videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                //判断是否登录
                if (!CacheUtil.isLogin()) {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                    return
                }
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent

                showVideoShare()
            }

            // Same login guard; the vote popup is built with the videoId of the video stored here.
            override fun onClickTouShi(
                    episodeVideoInfo: VideoInfo?,
                    videoInteractiveComponent: AUIVideoInteractiveComponent
            ) {
                //判断是否登录
                if (!CacheUtil.isLogin()) {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                    return
                }
                currentBean = episodeVideoInfo
                currentVideoInteractiveComponent = videoInteractiveComponent

                showToushiPopup()
            }

        })


        mDatabind.auiVideoListView.initOnVideoPageListener(object : OnVideoPageListener {
            // Makes the newly shown video current and asks for its barrage; the
            // getBarrageListResult observer then clears the old danmaku and shows the new ones.
            override fun onPageSelected(
                    position: Int, iDanmakuView: IDanmakuView?,
                    videoInfo: VideoInfo?,
                    danmakuContext: DanmakuContext?
            ) {
                currentBean = videoInfo
                requestHomeModel.getBarrageList(currentBean?.videoId.toString())
                Log.e("----当前的视频", currentBean?.title ?: "onPageSelected")
            }

            // If a download is running when a page leaves the screen, all downloads are cancelled
            // and the tip UI is reset; the flag is cleared in every case.
            override fun onPageRelease(
                    position: Int, iDanmakuView: IDanmakuView?,
                    videoInfo: VideoInfo?,
                    danmakuContext: DanmakuContext?
            ) {
                currentBean = videoInfo
                Log.e("----释放的视频", currentBean?.title ?: "onPageSelected")
                if (isDownVideo){
                    // Cancels every download in DownLoadManager, not only the one started here.
                    DownLoadManager.doDownLoadCancelAll()
                    mDatabind.clDownVideoTips.visibility = View.GONE
                    mDatabind.ivSuccess.visibility = View.GONE
                    mDatabind.tvTips.text = ""
                }
                isDownVideo = false
            }
        })

        // The cancel button on the download tip runs the same reset as a page release.
        mDatabind.tvCancel.setOnClickListener {
            //取消下载
            if (isDownVideo){
                DownLoadManager.doDownLoadCancelAll()
                mDatabind.clDownVideoTips.visibility = View.GONE
                mDatabind.ivSuccess.visibility = View.GONE
                mDatabind.tvTips.text = ""
            }
            isDownVideo = false
        }

        //发弹幕
        mDatabind.auiVideoListView.initDetailEventListener {
                // The lambda parameter shadows the field of the same name, which is why the
                // assignment below uses the this@ qualifier.
                currentBean ->
            //判断是否登录
            if (!CacheUtil.isLogin()) {
                ToastUtils.showShort("您还没有登录哦~")
                startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
                return@initDetailEventListener
            }
            this@HomeChildVideoFragment.currentBean = currentBean
            Log.e("------播放状态",mDatabind.auiVideoListView.controller.currentPlayerState.toString())
            // 4: paused
            if (mDatabind.auiVideoListView.controller.currentPlayerState != 4){
                showSendPop()
            }
        }

        // Both pull-to-refresh and load-more go through getData, so isFresh always matches the
        // request in flight.
        mDatabind.auiVideoListView.setOnRefreshListener(object : OnLoadDataListener {
            override fun onRefresh() {
                getData(true)
            }

            override fun onLoadMore() {
                getData(false)
            }
        })

        getData(true)

        initDanmuku()

    }

    var mBarrageList = arrayListOf<BarrageBean>()
    private var mDanmakuView: IDanmakuView? = null  //悬浮弹幕组件
    private var mContext: DanmakuContext? = null //弹幕属性配置对象
    /**
     * Returns an empty collection, so prepare starts with no preloaded danmaku; every item arrives
     * later through addDanmaku.
     */
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
    /**
     * Builds the DanmakuContext that addDanmaku later uses as its factory; if this has not run,
     * mContext is null and addDanmaku returns without adding anything.
     */
    private fun initDanmuku() {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 //滚动弹幕最大显示5行
        //设置各种弹幕重叠规则，默认不重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        //设置滚动弹幕不重叠显示
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        // The overlay view comes from the layout binding; onDestroy releases it and sets it to
        // null.
        mDanmakuView = mDatabind.danmakuView
        //创建弹幕相关属性配置
        mContext = DanmakuContext.create()
        //设置弹幕样式
        mContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
            ?.setDuplicateMergingEnabled(false) //是否启用合并重复弹幕
            ?.setScrollSpeedFactor(1.2f) //弹幕滚动速
            ?.setScaleTextSize(1.2f) //设置弹幕的大小
            ?.setMaximumLines(maxLinesPair) //设置最大显示行数
            ?.preventOverlapping(overlappingEnablePair) //设置防弹幕重叠，null为允许重叠
            ?.setDanmakuMargin(40)//设置弹幕的间距
        // The callbacks are empty, so prepared() does not start drawing; start is only called from
        // the barrage list observer when there are items.
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer) {}
            override fun drawingFinished() {}
            override fun danmakuShown(danmaku: BaseDanmaku) {}
            override fun prepared() {}
        })
        // onResume and onPause check isPrepared before resuming or pausing, so those calls are
        // skipped until this preparation has finished.
        mDanmakuView?.prepare(parser, mContext)
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    /**
     * Playback of the list begins only when the base class triggers lazy loading, not in initView.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mDatabind.auiVideoListView.startPlay()
    }

    //发弹幕
    private var danmuContent = ""
    /**
     * After the text is confirmed, it is saved in danmuContent, because the sendBarrageResult
     * observer rebuilds the local danmaku from that field. The time is sent in whole seconds: a
     * seekBar progress of 12345 becomes "12".
     */
    fun showSendPop() {
        val content=InputEditPopup(mActivity)
        XPopup.Builder(mActivity)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true).asCustom(content).show()
        // Set after show(); the popup only calls it when the user confirms input.
        content.positiveCallBack = {
            this.danmuContent = it
            requestHomeModel.sendBarrage(it, currentBean?.videoId.toString(),
                    mDatabind.auiVideoListView?.seekBar?.progress?.div(1000).toString())
        }
    }

    /**
     * The comment popup reports whether a comment was added or removed. The loop has no early
     * exit, so every list item with the current videoId has its commentNum changed by one, and
     * each one is redrawn.
     */
    private fun showCommentPopup() {
        val commentPopup = CommentListPopup(mActivity, currentBean?.videoId.toString())
        XPopup.Builder(mActivity)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true).asCustom(commentPopup).show()

        commentPopup.commentSuccess = { isAdd ->
            if (mDatabind.auiVideoListView.episodeData != null) {
                mDatabind.auiVideoListView.episodeData.list.forEach {
                    if (it.videoId == currentBean?.videoId) {
                        if (isAdd) {
                            it.commentNum++
                        } else {
                            it.commentNum--
                        }
                        currentVideoInteractiveComponent?.itemFresh(it)
                    }
                }
            }
        }
    }

    /**
     * The vote popup reports the amount added. Both the total and the user's own count grow by it:
     * with feedNum 10 and num 3, feedNum becomes 13.
     */
    private fun showToushiPopup() {
        val votePopup = VideoToushiPop(mActivity, currentBean?.videoId.toString())
        XPopup.Builder(mActivity)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true).asCustom(votePopup).show()

        votePopup.feedSuccessCallBack = { num ->
            if (mDatabind.auiVideoListView.episodeData != null) {
                mDatabind.auiVideoListView.episodeData.list.forEach {
                    if (it.videoId == currentBean?.videoId) {
                        it.feedNum += num
                        it.myFeedNum += num
                        currentVideoInteractiveComponent?.itemFresh(it)
                    }
                }
            }
        }
    }


    //分享
    private fun showVideoShare() {
        val content = VideoSharePopup(mActivity)
        XPopup.Builder(mActivity)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true).asCustom(content).show()

        // Choice 1 copies the share link, or an empty string if there is none, and reports the
        // share; the shareNum increase happens later in the updateVideoShareNumResult observer.
        // Any other choice starts a download.
        content.clickCallBack = {
            if (it == 1) {
                //复制链接
                MySystemUtils.copyToClipboard(mActivity, currentBean?.shareLink ?: "")
                ToastUtils.showShort("已复制链接")
                //上报分享
                requestHomeModel.updateVideoShareNum(currentBean?.videoId.toString())
            } else {
                // 下载视频开始
                mDatabind.clDownVideoTips.visibility = View.VISIBLE
                mDatabind.downProgressbar.visibility = View.VISIBLE
                // The tip shows 0% here; downVideoProgressEvent updates it from then on.
                mDatabind.tvTips.text = "正在保存到相册0%"
                mDatabind.downProgressbar.setProgress(0,0)

                isDownVideo = true
                // A missing videoUrl is passed on as an empty string; this fragment does not check
                // it.
                val videoUrll = currentBean?.videoUrl ?: ""
                requestHomeModel.downVideoToLocal(videoUrll, currentBean?.videoId.toString())
            }
        }
    }

    /**
     * Checks login again because it is public and can be called from the poster observer; the
     * popup's close callback dismisses it.
     */
    fun showSharePop(picUrl: String,shareDramaUrl:String){
        if (CacheUtil.isLogin()){
            val content = ShowShareImgPopup(mActivity, picUrl,shareDramaUrl,
                currentBean?.dramaInfoVo?.coverImgUrl,currentBean?.dramaInfoVo?.name)
            XPopup.Builder(mActivity)
                .isDestroyOnDismiss(true).asCustom(content).show()
            content.closeCallBack = {
                content.dismiss()
            }
        }else{
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(mActivity, UserLoginMainActivity::class.java))
        }
    }

    /**
     * The flag is stored before the request so that the list observer can read it when the result
     * comes back.
     */
    private fun getData(isFresh: Boolean) {
        this.isFresh = isFresh
        requestHomeModel.getVideoList(isFresh)
    }

    /**
     * Resumes the video and pauses background music if it is playing, so only one plays at a time.
     * The danmaku view is resumed only if it is prepared and currently paused.
     */
    override fun onResume() {
        super.onResume()
        Log.e("----videoFragment", "onResume")

        mDatabind.auiVideoListView.controller.resumePlay()
        if (PlayManager.isPlaying()) {
            PlayManager.playPause()
        }
        mDanmakuView?.takeIf { it.isPrepared && it.isPaused }?.let { it.resume() }
    }

    /**
     * Pauses the video, and pauses the danmaku only once it is prepared.
     */
    override fun onPause() {
        super.onPause()
        Log.e("----videoFragment", "onPause")
        mDatabind.auiVideoListView.controller.pausePlay()
        mDanmakuView?.takeIf { it.isPrepared }?.let { it.pause() }
    }

    override fun onStart() {
        super.onStart()
        Log.e("----videoFragment", "onStart")
    }

    override fun onStop() {
        super.onStop()
        Log.e("----videoFragment", "onStop")
    }

    /**
     * After release the view reference is set to null, so later addDanmaku calls and
     * mDanmakuView?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 销毁弹幕
        mDanmakuView?.let {
            it.release()
        }
        mDanmakuView = null
    }

    override fun createObserver() {
        super.createObserver()
        //下载视频刷新
        eventViewModel.downVideoSuccessEvent.observe(this) {
            isDownVideo = false
            mDatabind.ivSuccess.visibility = View.VISIBLE
            mDatabind.downProgressbar.visibility = View.GONE
            //保存到相册
            ImageSaveUtils.saveNewVideoToAlbum(mActivity, File(it))

            mDatabind.tvTips.text = "保存成功"

            mDatabind.clDownVideoTips.postDelayed({
                mDatabind.clDownVideoTips.visibility = View.GONE
                mDatabind.ivSuccess.visibility = View.GONE
                mDatabind.tvTips.text = ""
            }, 2000)
        }

        //下载视频进度刷新
        eventViewModel.downVideoProgressEvent.observe(this) {
            mDatabind.tvTips.text = "正在保存到相册$it%"
            mDatabind.downProgressbar.setProgress(it,0)
        }

        //弹幕的显示状态
        eventViewModel.videoOpenDanmuEvent.observe(this) {
            // A value of 1 hides the overlay; any other value shows it.
            mDatabind.danmakuView.visibility = if (it==1) View.GONE else View.VISIBLE
        }

        // State 4 pauses the danmaku. Any other state resumes it without an isPrepared check and
        // pauses background music if it is playing.
        eventViewModel.videoPlayStatusEvent.observe(this) {
            if (it != 4) {
                if (PlayManager.isPlaying()) {
                    PlayManager.playPause()
                }
                mDanmakuView?.resume()
            } else {
                mDanmakuView?.pause()
            }
        }

        eventViewModel.videoSeekbarProgressEvent.observe(this) {

        }

        //刷新视频列表
        eventViewModel.freshVideoListEvent.observe(this){
        }

        //修改分享数量
        requestHomeModel.updateVideoShareNumResult.observe(this) {
            // On success, shareNum goes up for items that match the current videoId.
            parseState(it, {
                if (it) {
                    if (mDatabind.auiVideoListView.episodeData != null) {
                        mDatabind.auiVideoListView.episodeData.list.forEach {
                            if (it.videoId == currentBean?.videoId) {
                                it.shareNum++
                                currentVideoInteractiveComponent?.itemFresh(it)
                                // return@forEach only ends the current lambda call, so the loop
                                // still visits the remaining items.
                                return@forEach
                            }
                        }
                    }
                }
            })
        }

        //视频播放状态
        eventViewModel.videoIsPlayEvent.observe(this) {
            // Lets other screens start or stop this list's playback through a shared event.
            if (it) {
                mDatabind.auiVideoListView.controller.resumePlay()
            } else {
                mDatabind.auiVideoListView.controller.pausePlay()
            }
        }

        //获取弹幕
        requestHomeModel.getBarrageListResult.observe(this) {
            // The list and the overlay are cleared on every success, even when the result is
            // empty, so the previous video's danmaku never carry over; start is only called when
            // there are items.
            parseState(it, {
                mBarrageList.clear()
                mDanmakuView?.removeAllDanmakus(true)
                if (it.isNotEmpty()) {
                    mDanmakuView?.start()
                    mBarrageList.addAll(it)
                    setDanmuList(it)
                }
            })
        }

        //发送弹幕
        requestHomeModel.sendBarrageResult.observe(this) {
            parseState(it, {
                // The new danmaku is placed 3 seconds after the current position and the overlay
                // seeks to that time so it shows at once. For example, progress 20000 gives
                // bulletScreenTime 23 and a seek to 23000 ms.
                var mData:BarrageBean?=null
                mDanmakuView?.let {
                    mData = mDatabind.auiVideoListView?.seekBar?.progress?.div(1000)?.plus(3)?.let {
                        BarrageBean(content = danmuContent, bulletScreenTime = it)
                    }
                    if (mData!=null){
                        addDanmaku(false,mData!!)
                        mDanmakuView?.let {
                            mDanmakuView?.seekTo(mData!!.bulletScreenTime * 1000L)
                        }
                    }

                }
            }, {
                 // On failure, the server message is shown and nothing is added to the overlay.
                 ToastUtils.showShort(it.errorMsg)
            })
        }

        //获取视频列表
        requestHomeModel.getVideoListResult.observe(this) {
            // An empty page is ignored, so a load-more that returns nothing leaves the list
            // unchanged.
            if (it.listData.isNotEmpty()) {
                val data = AUIEpisodeData()
                data.list = it.listData
                mDatabind.auiVideoListView.updateEpisodeData(data, isFresh)
            }
        }

        //对视频点赞
        requestHomeModel.videoLikeResult.observe(this) {
            // Flips isLike and moves likeNum to match, for example not liked with 5 likes becomes
            // liked with 6.
            parseState(it, {
                if (mDatabind.auiVideoListView.episodeData != null) {
                    if (it) {
                        mDatabind.auiVideoListView.episodeData.list.forEach {
                            if (it.videoId == currentBean?.videoId) {
                                it.isLike = !it.isLike
                                if (it.isLike) {
                                    it.likeNum++
                                } else {
                                    it.likeNum--
                                }
                                currentVideoInteractiveComponent?.itemFresh(it)
                                // As with the share count, this only skips the rest of this call,
                                // and the loop continues.
                                return@forEach
                            }
                        }
                    }
                }
            })
        }

        requestInviteModel.generatePosterImageData.observe(this) {
            // The share link is built by appending dramaId to shareDramaUrl, and the invite id
            // when logged in; if currentBean is null, the text "null" is appended.
            parseState(it, {
                dismissLoading()
                val url = it.url!!
                if (url.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {//登录了
                        showSharePop(url,it.shareDramaUrl+ currentBean?.dramaId+"&invite_id="+CacheUtil.getInviteId())
                    } else {
                        showSharePop(url,it.shareDramaUrl+ currentBean?.dramaId)
                    }

                }
            }, {
            })
        }

    }

    /**
     * Adds each item as a non-live danmaku, timed by its bulletScreenTime.
     */
    private fun setDanmuList(mList: List<BarrageBean>) {
        for (item in mList) {
            addDanmaku(false,item)
        }
    }
    /**
     * Creates a right-to-left scrolling danmaku from the context's factory. It returns quietly if
     * the context or view is missing, for example after onDestroy. Seconds are turned into
     * milliseconds: a bulletScreenTime of 7 shows at 7000 ms.
     */
    private fun addDanmaku(islive: Boolean,barrageBean: BarrageBean) {
        val danmaku = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku == null || mDanmakuView == null) {
            return
        }
        danmaku?.text = barrageBean.content
        danmaku!!.padding = 2
        danmaku.priority = 0 // 可能会被各种过滤器过滤并隐藏显示
        danmaku.isLive = islive
        danmaku.setTime(barrageBean.bulletScreenTime*1000L)
        // The text size is 36 before the context's text scale of 1.2 is applied.
        danmaku.textSize = 12f * 3
        danmaku.textColor = Color.WHITE
        mDanmakuView?.addDanmaku(danmaku)
    }

}
