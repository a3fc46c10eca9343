/*
 * Plays one episode of an audio drama and builds the screen around it: the player controls, synced
 * bullet comments, the episode list with downloads, a comment thread, similar titles and the
 * paywall popups. Loading runs as a chain: initView requests the series detail, its result
 * requests the drama detail, and that result fills the episode list, the download states and the
 * similar list. Playback happens in the shared PlayManager and MusicPlayerService, so this screen
 * learns the state through onProgressUpdate and the event-bus observers rather than from its own
 * calls. Picking an episode either jumps to it in the existing player queue or rebuilds the queue
 * from the adapter list, and locked episodes open a purchase popup instead.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.BarrageBean
import com.velvador.bean.DownMusicBean
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.databinding.DramaSeriesPlayLayout2Binding
import com.velvador.ext.init
import com.velvador.ext.loadListData
import com.velvador.ext.setNbOnItemChildClickListener
import com.velvador.ext.setNbOnItemClickListener
import com.velvador.ext.updatePlayMode
import com.velvador.eventViewModel
import com.velvador.musicplayer.MusicPlayerFlag
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.playback.PlayProgressListener
import com.velvador.musicplayer.playqueue.PlayQueueManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.adapter.CommentAdapter
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaSeriesAdapter
import com.velvador.ui.main.MainActivity
import com.velvador.ui.service.DramaDownService
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.HttpApiService
import com.velvador.view.pop.BuyDramaBottomPopup
import com.velvador.view.pop.CommentDelPopup
import com.velvador.view.pop.CountDownPopup
import com.velvador.view.pop.DurationPopup
import com.velvador.view.pop.DurationPopup1
import com.velvador.view.pop.InputCommentEditPopup
import com.velvador.view.pop.InputEditPopup
import com.velvador.view.pop.PlayPathPopup
import com.velvador.view.pop.QuestionSubmitPopup
import com.velvador.view.pop.SeriesListBottomPop
import com.velvador.view.pop.ShowShareImgPopup
import com.velvador.view.pop.SpeedPopup
import com.velvador.viewmodel.music.DramaDetailModel
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel
import com.yalantis.ucrop.util.DensityUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

class DramaSeriesPlay2Activity : BaseActivity<DramaDetailModel, DramaSeriesPlayLayout2Binding>(),
    View.OnClickListener, PlayProgressListener {
    /**
     * Index of the comment row last tapped; the reply, like and comment-change results all write
     * back to this row, so it must be set before those requests are sent.
     */
    var currentPosition = 0
    private var deleteCommentId = ""
    /**
     * Index in dramaSeriesAdapter of the episode treated as current; the drama detail result sets
     * it to the row whose id matches the playing track, and a tap on an episode row sets it too.
     */
    private var playPosition = 0
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    var dramaSeriesId = ""
    var dramaId = ""
    var d_classId = ""
    /**
     * Mode value that BuyDramaBottomPopup receives for buying the whole drama; buySingle below is
     * the value for buying one episode.
     */
    var buyAll = 1
    var buySingle = 0
    var mBarrageList: ArrayList<BarrageBean> = arrayListOf()
    var tagList: ArrayList<String> = arrayListOf()
    var content = ""
    private val dramaHorizontalAdapter: DramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val dramaSeriesAdapter: DramaSeriesAdapter by lazy { DramaSeriesAdapter() }
    private val commentAdapter: CommentAdapter by lazy { CommentAdapter() }
    private val tagAdapter: DramaTagAdapter by lazy { DramaTagAdapter() }
    /**
     * Whether bullet comments are shown; the iv_dm button flips it together with the visibility of
     * the danmaku view and the send button.
     */
    var isDmOpen = true
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    /**
     * Listen level of the whole drama, copied from the drama detail result; it stays -1 until that
     * result arrives and picks the VIP type in the purchase popups.
     */
    private var mlistenPermission = -1
    var pid = ""
    /**
     * Member level from the free-duration result; it is passed to the episode list popup and a
     * value above 1 hides the VIP bar.
     */
    private var memberIdentity = 1
    /**
     * Returns an empty collection, so the danmaku view starts with no items and every bullet
     * comment is added later, one at a time, through addDanmaku.
     */
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
    /**
     * Running free-listening countdown, or null before the first free-duration result.
     */
    var job: Job? = null
    /**
     * Set to true just before the countdown job is cancelled so that its completion block, which
     * runs on cancellation as well, does not pause playback or reset the timer label.
     */
    var isUserCanale = false
    /**
     * Latest playback position in milliseconds from onProgressUpdate; a bullet comment the user
     * has just sent is placed at this time.
     */
    private var currentProgress = 0L

    //弹幕相关
    private var mContext: DanmakuContext? = null
    private var mDanmakuView: IDanmakuView? = null
    private var mParser: BaseDanmakuParser? = null

    //滚动的距离
    private var mScrollY = 0

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false)
            .statusBarDarkFont(true)
            .titleBar(mDatabind.toolbar)
            .init()
        // The launching intent must carry "dramaSeriesId"; without it the non-null assertion
        // throws before anything is requested.
        dramaSeriesId = intent.getStringExtra("dramaSeriesId")!!
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.model = mViewModel
        mDatabind.click = this
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        // Registers for progress callbacks from the player service; onDestroy removes the
        // registration.
        MusicPlayerService.addProgressListener(this)
        requestHomeModel.freeDuration()
        // Shows which stream route is stored: route 1 plays each episode's url and any other value
        // plays its spareUrl (see addLocalPlayList).
        mDatabind.tvChange.text = if (CacheUtil.getPlayPath() == 1) "线路1" else "线路2"
        mDatabind.progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // While the thumb is dragged, the time label and the bullet comments follow it, but
            // the player itself seeks only once the drag ends in onStopTrackingTouch.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mDatabind.tvPb1.text = FormatUtil.formatTime(progress.toLong())
                if (fromUser) {
                    mDanmakuView?.seekTo(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = View.GONE
                if (seekBar != null) {
                    PlayManager.seekTo(seekBar.progress)
                }
            }
        })
        mDatabind.rvLike.init(GridLayoutManager(this, 3), dramaHorizontalAdapter)
        // Opening a similar title also closes this screen, so the stack does not pile up one
        // player screen per title.
        dramaHorizontalAdapter.setOnItemClickListener { _, view, position ->
            startActivity(Intent(this, DramaDetailActivity::class.java).putExtra(
                "dramaId",
                dramaHorizontalAdapter.data[position].dramaId
            ))
            finish()
        }
        mDatabind.rvSeries.init(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false),
            dramaSeriesAdapter)
        // Remembers the tapped row as the current episode before chooseSeriesV2 decides between
        // playing it and offering it for sale.
        dramaSeriesAdapter.setNbOnItemClickListener { adapter, view, position ->
            dramaSeriesId = dramaSeriesAdapter.data[position].dramaSeriesId ?: ""
            playPosition = position
            chooseSeriesV2(dramaSeriesAdapter.data[position], position + 1)
        }
        dramaSeriesAdapter.setNbOnItemChildClickListener { adapter, view, item ->
            when (view.id) {
                R.id.tv_download -> {
                    if (CacheUtil.isLogin()) {
                        val curItem = dramaSeriesAdapter.data[item.toInt()]
                        dramaSeriesId = curItem.dramaSeriesId ?: ""
                        // Downloads are offered only for episodes the user may already play; a
                        // locked episode opens the single-episode purchase popup instead. A
                        // downStatus other than 0 means the episode is already queued or
                        // downloaded, so the tap does nothing.
                        if (curItem.isAllowPlay) {
                            //可以播放  才能下载
                            if (curItem.downStatus == 0) {
                                downLoadTipsDialog(curItem)
                            }
                        } else {
                            showBuySingle(curItem, item.toInt())
                        }
                    } else {
                        ToastUtils.showShort("您还没有登录哦~")
                        startActivity(Intent(this, UserLoginMainActivity::class.java))
                    }
                }
            }
        }
        mDatabind.rvComment.init(LinearLayoutManager(this), commentAdapter)
        commentAdapter.setEmptyView(R.layout.empty_layout)
        // Loads the next page of comments for the current series; the first page is loaded at the
        // end of initView.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            requestHomeModel.dramaCommentList(false, dramaSeriesId)
        }
        // Stores the tapped row in currentPosition first, because the like, reply and
        // comment-change results write back to that row.
        commentAdapter.setNbOnItemChildClickListener { adapter, view, position ->
            currentPosition = position
            when (view.id) {
                R.id.tv_count -> startActivity(Intent(this,
                    CommentDetailActivity::class.java).putExtra("commentId",
                    commentAdapter.data[currentPosition].commentId))
                R.id.iv_com, R.id.tv_content -> showCommentPop("",
                    "回复" + commentAdapter.data[currentPosition].userName,
                    commentAdapter.data[currentPosition].commentId,
                    1)
                R.id.iv_more -> showCommentDelPopup(commentAdapter.data[currentPosition].commentId)
                R.id.iv_zan -> requestHomeModel.commentLike(commentAdapter.data[currentPosition].commentId)
            }
        }
        commentAdapter.callBack = {
            showCommentPop("", "回复" + it.userName, it.commentId, 1)
        }
        // The danmaku view must be prepared before bullet comments are loaded; that load starts in
        // the view's prepared callback set up inside initDanmuku.
        requestHomeModel.dramaCommentList(true, dramaSeriesId)
        initDanmuku()
    }

    /**
     * Episodes queued for download while this screen is open; it guards against queuing the same
     * episode twice on this screen.
     */
    private var downDramaList: ArrayList<RadioDramaSeriesBean> = arrayListOf()

    /**
     * Queues one episode for download: it records the episode here and in the local ObjectBox list
     * with downStatus 1, marks the matching rows as 1 so the list shows them as queued, then asks
     * for storage permission, which starts the download service. An episode already in the list
     * only gets a toast.
     */
    private fun downLoadTipsDialog(item: RadioDramaSeriesBean) {
        val queued: RadioDramaSeriesBean? =
            downDramaList.find { it.dramaSeriesId == item.dramaSeriesId }
        if (queued == null) {
            downDramaList.add(item)
            saveDownDramaToLocal(item)
            dramaSeriesAdapter.data.forEach {
                if (item.dramaSeriesId == it.dramaSeriesId) {
                    it.downStatus = 1
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            if (!isDownLoading) {
                getReadPermission()
            }
        } else {
            ToastUtils.showShort("已添加到下载队列")
        }
    }

    /**
     * Saves the episode as a download record: mid carries the series id, lyric carries the
     * episode's localURl, and the drama title shown on screen is stored as the artist. The drama
     * detail result later reads these records back to restore downStatus and the cached flag.
     */
    private fun saveDownDramaToLocal(item: RadioDramaSeriesBean) {
        val down = DownMusicBean("online",
            0,
            item.dramaSeriesId,
            uri = item.url,
            lyric = item.localURl,
            title = item.name,
            artist = mDatabind.tvTitle.text.toString(),
            albumId = item.dramaId,
            coverUri = item.coverImgUrl,
            coverBig = item.coverImgUrl,
            listenPermission = item.listenPermission,
            downStatus = 1,
            isAllowPlay = item.isAllowPlay)
        ObjectBox.saveDownMusicList(down)
    }

    private var coverImgUrl = ""
    private var isDownLoading = false
    /**
     * Needs storage permission before downloading. From Android 13 (TIRAMISU) it checks write
     * access plus READ_MEDIA_AUDIO, below that write plus READ_EXTERNAL_STORAGE. downDrama runs
     * right away when both are held, or from the request callback only when allGranted is true.
     */
    private fun getReadPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            if (XXPermissions.isGranted(this,
                    Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_MEDIA_AUDIO)
            ) {
                downDrama()
            } else
                XXPermissions.with(this)
                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                    .permission(Permission.READ_MEDIA_AUDIO)//android13 新增加
                    .request(object : OnPermissionCallback {
                        override fun onGranted(
                            permissions: MutableList<String>,
                            allGranted: Boolean,
                        ) {
                            if (allGranted) {
                                downDrama()
                            }
                        }

                        override fun onDenied(
                            permissions: MutableList<String>,
                            doNotAskAgain: Boolean,
                        ) {
                            Log.e("-----------", "拒绝了权限")
                        }
                    })
        else if (XXPermissions.isGranted(this,
                Permission.WRITE_EXTERNAL_STORAGE, Permission.READ_EXTERNAL_STORAGE)
        ) {
            downDrama()
        } else {
            XXPermissions.with(this)
                .permission(Permission.WRITE_EXTERNAL_STORAGE)
                .permission(Permission.READ_EXTERNAL_STORAGE)
                .request(object : OnPermissionCallback {
                    override fun onGranted(
                        permissions: MutableList<String>,
                        allGranted: Boolean,
                    ) {
                        if (allGranted) {
                            downDrama()
                        }
                    }

                    override fun onDenied(
                        permissions: MutableList<String>,
                        doNotAskAgain: Boolean,
                    ) {
                    }
                })
        }
    }

    private fun startDownService() {
        val intent = Intent(this, DramaDownService::class.java)
        startService(intent)
    }

    /**
     * Starts the download service only when HttpApiService reports no connection to it yet, so
     * repeated download taps do not start it again.
     */
    private fun downDrama() {
        if (!HttpApiService.downServiceConnection) {
            startDownService()
        }
    }

    /**
     * Sets up the bullet-comment view: stroked text, no merging of duplicates, 1.2x scroll speed
     * and text scale, at most 5 rows for right-to-left scrolling items, overlap prevention for
     * scrolling and top-fixed items, and a 40 px margin. The view is prepared with the empty
     * parser, and its prepared callback requests the bullet comments for the current series.
     */
    private fun initDanmuku() {
        // 设置最大显示行数
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 5 // 滚动弹幕最大显示5行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true

        mDanmakuView = mDatabind.danmakuView
        mContext = DanmakuContext.create()//获取上下文信息
        mContext?.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3F)//设置弹幕样式
            ?.setDuplicateMergingEnabled(false)
            ?.setScrollSpeedFactor(1.2f)
            ?.setScaleTextSize(1.2f)
            ?.setMaximumLines(maxLinesPair)
            ?.preventOverlapping(overlappingEnablePair)
            ?.setDanmakuMargin(40)
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            override fun updateTimer(timer: DanmakuTimer?) {

            }

            override fun drawingFinished() {

            }

            override fun danmakuShown(danmaku: BaseDanmaku?) {

            }

            override fun prepared() { //准备好的监听  可以在这之后开始播放  
                requestHomeModel.getBarrageList(dramaSeriesId)
            }
        })
        mDanmakuView?.prepare(parser, mContext)
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }

    override fun createObserver() {
        // A successful unlock reloads the drama detail, which refreshes isAllowPlay on every
        // episode row.
        requestHomeModel.unlockDramaResult.observe(this) {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }
        // A finished download reported through the event bus marks the matching rows as cached
        // with downStatus 2, then forwards the same item to the popup-level event so an open
        // episode list popup can update too.
        eventViewModel.downDramaStatusEvent.observeInActivity(this) { item ->
            //更新下载状态
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == item.dramaSeriesId) {
                    it.isCacheLocal = true
                    it.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            eventViewModel.popupDownDramaStatusEvent.value = item
        }
        // Same status update for a download result reported by the request model; if the finished
        // episode is the current one, it is chosen again so the queue is rebuilt and the new local
        // copy can be used.
        requestHomeModel.downDramaResult.observe(this) { item ->
            //更新下载状态
            dramaSeriesAdapter.data.forEach {
                if (it.dramaSeriesId == item.dramaSeriesId) {
                    it.isCacheLocal = true
                    it.downStatus = 2
                }
            }
            dramaSeriesAdapter.notifyDataSetChanged()
            val curItem = dramaSeriesAdapter.data[playPosition]
            // 下载完成的是否是当前播放的
            if (item.dramaSeriesId == curItem.dramaSeriesId) {
                chooseSeriesV2(curItem, playPosition + 1)
            }
        }
        eventViewModel.commentChange.observeInActivity(this) {
            commentAdapter.setData(currentPosition, it)
        }
        // Hides the count label when total is empty or not above zero: "" and "0" hide it, "12"
        // shows it. An empty first page sets the list and restores the empty view; a refresh
        // replaces the list; a later page is appended and the load-more footer ends when hasMore
        // is false. A failed later page marks the footer as failed, while a failed refresh leaves
        // the list untouched.
        requestHomeModel.dramaCommentListResult.observe(this) {
            mDatabind.tvCommentCount.visibility =
                if (it.total == "" || it.total.toInt() <= 0) View.GONE else View.VISIBLE
            mDatabind.tvCommentCount.text = it.total
            if (it.isSuccess) {
                if (it.isFirstEmpty) {
                    commentAdapter.setList(it.listData)
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                } else {
                    if (it.isRefresh) {
                        commentAdapter.setList(it.listData)
                    } else {
                        commentAdapter.addData(it.listData)
                        if (!it.hasMore) {
                            commentAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            commentAdapter.loadMoreModule.loadMoreComplete()
                        }
                    }
                }
            } else {
                if (!it.isRefresh) {
                    commentAdapter.loadMoreModule.loadMoreFail()
                }
            }
        }
        // A posted top-level comment reloads the first page so it appears in the server's order.
        requestHomeModel.addCommentResult.observe(this) {
            parseState(it, {
                requestHomeModel.dramaCommentList(true, dramaSeriesId)
            }, {

            })
        }
        // A reply is appended to the reply list of the row at currentPosition, then the row is set
        // again so the adapter redraws it.
        requestHomeModel.replyCommentResult.observe(this) {
            parseState(it, {
                val item = commentAdapter.data[currentPosition]
                item.replyList!!.add(it)
                commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
            }, {

            })
        }
        // The deleted comment is found by the id saved when the delete was confirmed rather than
        // by position, so a list that changed in between still loses the right row.
        requestHomeModel.deleteCommentResult.observe(this) {
            parseState(it, {
                val index = commentAdapter.data.indexOfFirst { c -> c.commentId == deleteCommentId }
                if (index >= 0) commentAdapter.removeAt(index)
                currentPosition = 0
            }, {

            })
        }
        // A result of 1 means the comment is now liked: the count goes up by one and link becomes
        // 1. Any other value means unliked: the count goes down by one and link becomes 0.
        requestHomeModel.commentLikeResult.observe(this) {
            parseState(it, {
                if (it == 1) {
                    commentAdapter.data[currentPosition].likeCount =
                        commentAdapter.data[currentPosition].likeCount + 1
                    commentAdapter.data[currentPosition].link = 1
                    commentAdapter.notifyItemChanged(currentPosition)
                } else {
                    commentAdapter.data[currentPosition].likeCount =
                        commentAdapter.data[currentPosition].likeCount - 1
                    commentAdapter.data[currentPosition].link = 0
                    commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
                }
            }, {

            })
        }
        // Fills the header from the series detail. listenPermission 0 hides the tag and 1 or 2
        // shows it as VIP or SVIP with its gradient colours; the drama detail is then requested by
        // dramaId. Any failure shows the error and closes the screen.
        requestHomeModel.dramaSeriesDetailResult.observe(this) {
            parseState(it, {
                if (it.dramaInfoVo != null) {
                    GlideUtils.loadBottomImageRound(this@DramaSeriesPlay2Activity,
                        mDatabind.ivBg,
                        it.dramaInfoVo!!.coverImgUrl,
                        16,
                    )
                    GlideUtils.loadImageRound(this@DramaSeriesPlay2Activity,
                        mDatabind.ivBg1,
                        it.dramaInfoVo!!.coverImgUrl,
                        10,
                    )
                    mDatabind.tvVip.visibility = if (it.listenPermission == 0) View.GONE
                    else View.VISIBLE
                    when (it.listenPermission) {
                        0 -> {
                            mDatabind.tvVip.text = "免费"
                            mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_199efff))
                            mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_96d3ff))
                        }
                        1 -> {
                            mDatabind.tvVip.text = "VIP"
                            mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_ff4374))
                            mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_ff9db6))
                        }
                        2 -> {
                            mDatabind.tvVip.text = "SVIP"
                            mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_f76d37))
                            mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this@DramaSeriesPlay2Activity,
                                R.color.color_ffb69a))
                        }
                    }
                    requestHomeModel.dramaDetail(it.dramaId!!)
                }
                // Publishing the series to the view model drives the data-bound layout; the play
                // button and mode view are then synced with the player, which may already be
                // running.
                mViewModel.series.set(it)
                updatePlayStatus(PlayManager.isPlaying())
                updateMode(false)
            }, {
                ToastUtils.showShort(it.errorMsg)
                finish()
            })
        }
        // Fills the episode list from the drama detail. State "0" styles the badge as ongoing and
        // any other value as finished. playPosition follows the playing track, and every episode
        // takes its downStatus from the local download record with the same mid (0 when there is
        // none). An episode counts as cached when that record has a non-null lyric. Similar titles
        // and the collect state are requested last.
        requestHomeModel.dramaDetailResult.observe(this) {
            parseState(it, {
                dramaId = it.dramaId!!
                coverImgUrl = it.coverImgUrl!!
                mlistenPermission = it.listenPermission
                //连载	0
                mDatabind.tvState.setStrokeColor(if (it.state == "0") ContextCompat.getColor(this,
                    R.color.color_f76c36) else ContextCompat.getColor(this, R.color.color_189eff))
                mDatabind.tvState.setTextColor(if (it.state == "0") ContextCompat.getColor(this,
                    R.color.color_f76c36) else ContextCompat.getColor(this, R.color.color_189eff))
                mDatabind.tvState.text = if (it.state == "0") "连载" else "完结"
                ObjectBox.queryMusicList()
                it.dramaSeriesList?.forEachIndexed { index, item ->
                    if (item.dramaSeriesId == PlayManager.getPlayingId()) {
                        playPosition = index
                    }
                }
                val down = ObjectBox.queryDownMusicList()
                it.dramaSeriesList?.forEach { item ->
                    //查询数据库是否有下载队列
                    item.downStatus = down.find { it.mid == item.dramaSeriesId }?.downStatus ?: 0
                    if (down.find { it.mid == item.dramaSeriesId }?.lyric != null) {
                        item.isCacheLocal = true
                    }
                }
                // An empty episode list leaves the adapter as it was, though the total label still
                // shows zero.
                if (it.dramaSeriesList!!.size > 0) {
                    dramaSeriesAdapter.setList(it.dramaSeriesList!!)
                }
                mDatabind.tvTotal.text = "选集（共${it.dramaSeriesList!!.size}集）"
                d_classId = it.classId!!
                requestHomeModel.dramaAllList(true,
                    pageSize = 12,
                    isRandom = true)
                requestHomeModel.collectQuery(it.dramaId!!)
            }, {

            })
        }
        // State 0 shows the not-collected icon and any other state the collected icon; a failed
        // query also shows the not-collected icon.
        requestHomeModel.collectQueryResult.observe(this) {
            parseState(it, {
                mDatabind.ivCollect.setImageResource(if (it.state == 0) R.drawable.ic_collect_img else
                    R.drawable.ic_collect_img1)
            }, {
                mDatabind.ivCollect.setImageResource(R.drawable.ic_collect_img)
            })
        }
        requestHomeModel.saveOrCancelCollectResult.observe(this) {
            parseState(it, {
                mDatabind.ivCollect.setImageResource(
                    if (it.state == 0) R.drawable.ic_collect_img
                    else
                        R.drawable.ic_collect_img1)
            }, {

            })
        }
        // Replaces every bullet comment with the new list. The danmaku view is started only when
        // the play button is in its playing state, so a paused episode does not begin scrolling
        // comments.
        requestHomeModel.getBarrageListResult.observe(this) {
            parseState(it, {
                mBarrageList.clear()
                mDanmakuView?.removeAllDanmakus(true)
                if (it.isNotEmpty()) {
                    if (mDatabind.playPauseIv.isPlaying) {
                        mDanmakuView?.start()
                    }
                    mBarrageList.addAll(it)
                    setDanmuList(it)
                }
            }, {

            })
        }
        // A result here only opens the free-duration popup for type "1".
        requestHomeModel.todayViewAdNumResult.observe(this) {
            parseState(it, {
                showDurationTips("1")
            }, {

            })
        }
        // Caches the member level, shows the VIP bar only for levels 1 and below, and shifts the
        // cover to match. A positive freeDuration restarts the countdown, flagging the old job as
        // cancelled first. When the countdown runs out on its own while a track is playing, the
        // timer label is reset, hasDuration is cleared, and a track with listenPermission above 0
        // is paused. Other screens are told through freeDurationChange.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {
                CacheUtil.setMemberIdentity(it.memberIdentity.toString())
                memberIdentity = it.memberIdentity
                mDatabind.clVip.visibility = if (it.memberIdentity > 1) View.GONE else View.VISIBLE
                setVipLayout(it.memberIdentity > 1)
                if (it.freeDuration > 0) {
                    job?.let {
                        it.cancel()
                        isUserCanale = true
                    }
                    MyApplication.hasDuration = true
                    job = countDownCoroutines(it.freeDuration.toInt(), { times ->
                        isUserCanale = false
                        mDatabind.tvTime.text = FormatUtil.formatTime1(times).toString()
                    }, null, {
                        if (!isUserCanale) {
                            if (PlayManager.isPlaying()) {
                                mDatabind.tvTime.text = "到期时间：00:00"
                                MyApplication.hasDuration = false
                                LogUtils.debugInfo("freeDurationResult+" + "----onFinish")
                                if (PlayManager.isPlaying() && PlayManager.getPlayingMusic().listenPermission > 0) {
                                    PlayManager.playPause()
                                }
                            }
                        }
                    })
                } else {
                    MyApplication.hasDuration = false
                    mDatabind.tvTime.text = "到期时间：00:00"
                }
                eventViewModel.freeDurationChange.value = 1
            }, {

            })
        }
        // Once the server accepts a bullet comment, the same text is added locally at the current
        // playback second, so the sender sees it without reloading the list; for example 65432 ms
        // places it at second 65.
        requestHomeModel.sendBarrageResult.observe(this) {
            parseState(it, {
                if (mDanmakuView != null) {
                    addDanmaku(false, BarrageBean(content = content, bulletScreenTime = (currentProgress / 1000).toInt()))
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        // A track change in the player moves the whole screen to the new series: comments, header
        // and bullet comments all reload for its id.
        eventViewModel.metaChangedEvent.observeInActivity(this) {
            // When the track changes in the player, the header, barrages and comments reload for
            // the new series id.
            dramaSeriesId = it.mid!!
            requestHomeModel.dramaCommentList(true, dramaSeriesId)
            requestHomeModel.dramaSeriesDetail(it.mid!!)
            requestHomeModel.getBarrageList(it.mid!!)
        }
        // Shows the loading state on the play button until the player reports it is prepared, and
        // copies the reported percent into the seek bar's secondary progress.
        eventViewModel.statusChangedEvent.observeInActivity(this) {
            //播放
            mDatabind.playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            mDatabind.progressSb?.secondaryProgress =
                it.percent.toInt()
            LogUtils.debugInfo("StatusChangedEvent")
        }
        // The player paused for a membership reason: listenPermission 2 opens the SVIP popup and
        // any other value the free-duration popup.
        eventViewModel.vipPauseEvent.observeInActivity(this) {  //播放暂停观察者
            showDurationTips(if (it.listenPermission == 2) "2" else "1")
        }
        requestHomeModel.dramaAllListResult.observe(this) {
            it.loadListData(dramaHorizontalAdapter)
        }
        // The share link is shareDramaUrl followed by the drama id; a logged-in user also gets
        // "&invite_id=" and their invite id appended. An empty poster url shows nothing.
        requestInviteModel.generatePosterImageData.observe(this) {
            parseState(it, {
                dismissLoading()
                if (it.url!!.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {
                        showSharePop(it.url!!, it.shareDramaUrl!! + dramaId + "&invite_id=" + CacheUtil.getInviteId())
                    } else {
                        showSharePop(it.url!!, it.shareDramaUrl!! + dramaId)
                    }
                }
            }, {

            })
        }
        // A placed order reloads the drama detail so newly bought episodes become playable.
        requestHomeModel.dramaResult.observe(this) {
            parseState(it, {
                requestHomeModel.dramaDetail(dramaId)
            }, {

            })
        }
    }

    /**
     * Moves the bottom of the cover image onto the bottom of the VIP bar: with no margin for
     * members, whose bar is hidden, and 36 dp above it otherwise.
     */
    private fun setVipLayout(isVip: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(mDatabind.vContent1)
        if (isVip) {
            constraintSet.connect(R.id.iv_bg, ConstraintSet.BOTTOM, R.id.cl_vip, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(R.id.iv_bg,
                ConstraintSet.BOTTOM,
                R.id.cl_vip,
                ConstraintSet.BOTTOM,
                DensityUtil.dip2px(this, 36F))
        }
        constraintSet.applyTo(mDatabind.vContent1)
    }

    private fun setDanmuList(mList: List<BarrageBean>) {
        val iterator: Iterator<BarrageBean> = mList.iterator()
        while (iterator.hasNext()) {
            addDanmaku(false, iterator.next())
        }
    }

    /**
     * Only logged-in users see the share popup; its close callback dismisses it, and everyone else
     * is sent to the login screen.
     */
    fun showSharePop(picUrl: String, shareDramaUrl: String) {
        if (CacheUtil.isLogin()) {
            var popup: ShowShareImgPopup? = null
            popup = ShowShareImgPopup(this, picUrl, shareDramaUrl)
            XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asCustom(popup)
                .show()
            popup.closeCallBack = {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Refreshes the sleep-timer icon and the ad entry, which is shown for member levels below 2.
     * Bullet comments resume only if the view is prepared, paused and the play button shows
     * playing.
     */
    override fun onResume() {
        super.onResume()
        mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime > 0) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        mDatabind.tvAd.visibility = if (CacheUtil.getUser().memberIdentity < 2) View.VISIBLE else View.GONE
        mDanmakuView?.let {
            if (it.isPrepared) {
                if (mDanmakuView?.isPaused == true && mDatabind.playPauseIv.isPlaying) {
                    mDanmakuView?.resume()
                }
            }
        }
    }

    /**
     * Pauses bullet comments with the screen, once the view is prepared; onResume resumes them.
     */
    override fun onPause() {
        super.onPause()
        mDanmakuView?.let {
            if (it.isPrepared) {
                mDanmakuView?.pause()
            }
        }
    }

    /**
     * Rebuilds the player queue from the adapter list, starting at the given series.
     */
    private fun queueSeries(seriesBean: RadioDramaSeriesBean) {
        // pid is the drama id joined with the episode name and is passed to the player as the
        // queue's id.
        showLoading("")
        pid = seriesBean.dramaId!! + seriesBean.name
        dramaSeriesId = seriesBean.dramaSeriesId!!
        addLocalPlayList()
    }

    /**
     * Needs a logged-in user. A playable episode first reloads its comments; if it is already in
     * the player queue, the stored position is reset to 0 and the queue jumps to its index,
     * otherwise the queue is rebuilt from the episode list. A locked episode opens the single
     * purchase popup, which receives position as the episode number.
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean, position: Int) {
        if (CacheUtil.isLogin()) {
            if (seriesBean.isAllowPlay) {
                requestHomeModel.dramaCommentList(true, seriesBean.dramaSeriesId ?: "")
                var hasData = false
                var posData = 0
                PlayManager.getPlayList()?.forEachIndexed { index, music ->
                    if (music.mid == seriesBean.dramaSeriesId!!) {
                        hasData = true
                        posData = index
                    }
                }
                if (hasData) {
                    CacheUtil.savePosition(0)
                    PlayManager.play(posData)
                } else {
                    queueSeries(seriesBean)
                }
            } else {
                showBuySingle(seriesBean, position)
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(
                this, UserLoginMainActivity::class.java
            ))
        }
    }

    /**
     * Rebuilds the player queue from every row of the episode list in order, locked episodes
     * included, each carrying the url of the stored route. curPosition ends at the last row whose
     * id equals dramaSeriesId, so with rows A, B and C and current B the queue starts at index 1.
     * The list is saved to ObjectBox before playback starts, and MainActivity is told a list has
     * been loaded.
     */
    private fun addLocalPlayList() {
        val data = mutableListOf<Music>()
        // Route 1 uses url and any other route uses spareUrl. Changing the route rebuilds the
        // queue.
        val playPath = CacheUtil.getPlayPath()
        var curPosition = 0
        dramaSeriesAdapter.data.forEachIndexed { index, item ->
            if (item.dramaSeriesId == dramaSeriesId) {
                curPosition = index
            }
            data.add(Music(mid = item.dramaSeriesId,
                type = "online",
                title = item.name,
                albumId = item.dramaId,
                coverBig = item.coverImgUrl,
                coverUri = item.coverImgUrl,
                uri = if (playPath == 1) item.url else item.spareUrl,
                listenPermission = item.listenPermission,
                isAllowPlay = item.isAllowPlay))
        }
        ObjectBox.saveMusicList(data)
        PlayManager.play(curPosition, data, pid)
        MainActivity.isLoadPlayList = 1
        dismissLoading()
    }

    /**
     * Older selection path that checks access by the episode's listenPermission instead of
     * isAllowPlay. 0 always plays; 1 needs MyApplication.hasDuration, otherwise the free-duration
     * popup opens; 2 needs member level "3", otherwise the SVIP popup opens. An episode not yet
     * queued is requested from the server with addPlayList instead of being built locally.
     */
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        if (CacheUtil.isLogin()) when (seriesBean.listenPermission) {
            0 -> {
                var hasData = false
                var posData = 0
                PlayManager.getPlayList()?.forEachIndexed { index, music ->
                    if (music.mid == seriesBean.dramaSeriesId!!) {
                        hasData = true
                        posData = index
                    }
                }
                if (hasData) {
                    CacheUtil.savePosition(0)
                    PlayManager.play(posData)
                } else {
                    showLoading("")
                    pid = seriesBean.dramaId!! + seriesBean.name
                    requestHomeModel.addPlayList(seriesBean.dramaId!!)
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                }
                requestHomeModel.dramaCommentList(true, dramaSeriesId)
            }
            1 -> {
                if (!MyApplication.hasDuration) {
                    showDurationTips(type = "1")
                } else {
                    var hasData = false
                    var posData = 0
                    PlayManager.getPlayList()?.forEachIndexed { index, music ->
                        if (music.mid == seriesBean.dramaSeriesId!!) {
                            hasData = true
                            posData = index
                        }
                    }
                    if (hasData) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(posData)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!! + seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                    requestHomeModel.dramaCommentList(true, dramaSeriesId)
                }
            }
            2 -> {
                if (CacheUtil.getMemberIdentity() == "3") {
                    var hasData = false
                    var posData = 0
                    PlayManager.getPlayList()?.forEachIndexed { index, music ->
                        if (music.mid == seriesBean.dramaSeriesId!!) {
                            hasData = true
                            posData = index
                        }
                    }
                    if (hasData) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(posData)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!! + seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                    requestHomeModel.dramaCommentList(true, dramaSeriesId)
                } else {
                    showDurationTips(type = "2")//SVIP
                }
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(
                this, UserLoginMainActivity::class.java
            ))
        }
    }

    /**
     * Emits total, total-1 down to 0 with a one second delay after each value, so a total of 3
     * ticks 3, 2, 1, 0 and finishes about four seconds later. onFinish runs from onCompletion,
     * which also fires when the job is cancelled; callers tell the two cases apart with
     * isUserCanale. The job runs in its own Main scope, so it keeps running until it is cancelled.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
    ): Job {
        // 每秒倒数一次，从 total 到 0
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * Type "1" opens the free-duration popup; any other type opens the SVIP popup.
     */
    fun showDurationTips(type: String = "1") {
        if (type == "1") showDurationTipsPop(0)
        else XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(DurationPopup1(this))
            .show()
    }

    fun showDurationTipsPop(type: Int = 0) {
        val popup = DurationPopup(this, type)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {

        }
    }

    /**
     * Acts only when the requested state differs from the play button's own state, so repeated
     * status events do not restart animations. Starting shows the speed and, when the series has a
     * subtitle file, rebinds the subtitle view to the media player one second later. Stopping
     * pauses the bullet comments and hides the subtitles.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (isPlaying && !mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.play()
            mDanmakuView?.resume()
            mDatabind.subtitleView.visibility = View.VISIBLE
            if (MusicPlayerService.getInstance().mp != null) {
                mDatabind.tvSpeed.text = MusicPlayerService.getInstance().mp.getSpeed().toString() + "倍"
                if (mViewModel.series.get() != null && mViewModel.series.get()!!.subtitleFileUrl != null) {
                    mDatabind.subtitleView.postDelayed({
                        mDatabind.subtitleView.reset()
                        mDatabind.subtitleView.bindToMediaPlayer(MusicPlayerService.getInstance().mp)
                        mDatabind.subtitleView.setSubtitlePath(mViewModel.series.get()!!.subtitleFileUrl)
                    }, 1000)
                }
            }
        } else {
            if (!isPlaying && mDatabind.playPauseIv.isPlaying) {
                mDatabind.playPauseIv.pause()
                mDanmakuView?.pause()
                mDatabind.subtitleView.visibility = View.GONE
            }
        }
    }


    fun updateMode(isChange: Boolean) {
        mDatabind.playModeView.updatePlayMode(isChange)
    }

    private fun showQuestionDialog() {
        val popup = QuestionSubmitPopup(this, "3", "play")
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .asCustom(popup)
            .show()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.playPauseIv -> {
                if (CacheUtil.isLogin()) {
                    PlayManager.playPause()
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(
                        this, UserLoginMainActivity::class.java
                    ))
                }
            }
            R.id.play_mode_view -> updateMode(true)
            // In list-loop mode the previous episode wraps around: with 5 episodes, player
            // position 0 gives position 5 and the check uses row 4, and position 3 uses row 2. A
            // playable row reloads its comments and steps the player back, while a locked row goes
            // through chooseSeriesV2. Single-loop mode just steps back, and any other mode does
            // nothing here.
            R.id.previous_view -> {
                if (CacheUtil.isLogin()) {
                    val pos = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId() == MusicPlayerFlag.LOOP_LIST) {
                        val position = if (pos == 0) dramaSeriesAdapter.data.size else pos
                        val curItem = dramaSeriesAdapter.data.getOrNull(position - 1) ?: return
                        if (curItem.isAllowPlay) {
                            requestHomeModel.dramaCommentList(true, curItem.dramaSeriesId ?: "")
                            PlayManager.prev()
                        } else {
                            chooseSeriesV2(curItem, position)
                        }
                    } else {
                        if (PlayQueueManager.getPlayModeId() == MusicPlayerFlag.LOOP_ONLY) {
                            PlayManager.prev()
                        }
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(
                        this, UserLoginMainActivity::class.java
                    ))
                }
            }
            // Mirrors the previous button: with 5 episodes, position 4 wraps to row 0 and position
            // 1 moves to row 2. chooseSeriesV2 receives the 1-based episode number.
            R.id.next_view -> {
                if (CacheUtil.isLogin()) {
                    val pos = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId() == MusicPlayerFlag.LOOP_LIST) {
                        val position = if (pos == dramaSeriesAdapter.data.size - 1) 0 else pos + 1
                        val curItem = dramaSeriesAdapter.data.getOrNull(position) ?: return
                        if (curItem.isAllowPlay) {
                            requestHomeModel.dramaCommentList(true, curItem.dramaSeriesId ?: "")
                            PlayManager.next()
                        } else {
                            chooseSeriesV2(curItem, position + 1)
                        }
                    } else {
                        if (PlayQueueManager.getPlayModeId() == MusicPlayerFlag.LOOP_ONLY) {
                            PlayManager.next()
                        }
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(
                        this, UserLoginMainActivity::class.java
                    ))
                }
            }
            R.id.ll_upload_question -> {  //upload
                showQuestionDialog()
            }
            // Bullet comments can only be sent while something is playing, because they are
            // stamped with the playback second.
            R.id.btn_send -> {
                if (PlayManager.isPlaying()) showSendPop()
            }
            R.id.tv_ad -> {
                if (CacheUtil.isLogin()) {
                    showDurationTips("1")
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(
                        this, UserLoginMainActivity::class.java
                    ))
                }
            }
            // Jumps back 15 s, but only when more than 15 s have played: 20000 ms goes to 5000 ms,
            // while 15000 ms does nothing. The bullet comments seek to the same point.
            R.id.back_view -> {
                if (PlayManager.isPlaying() && mDatabind.progressSb.progress > 15 * 1000) {
                    val pos = mDatabind.progressSb.progress - 15 * 1000
                    PlayManager.seekTo(
                        pos
                    )
                    mDanmakuView?.seekTo(pos.toLong())
                }
            }
            // Jumps forward 15 s while playing, with no upper clamp here; the bullet comments seek
            // with it.
            R.id.forward_view -> {
                if (PlayManager.isPlaying()) {
                    val pos = mDatabind.progressSb.progress + 15 * 1000
                    PlayManager.seekTo(
                        pos
                    )
                    mDanmakuView?.seekTo(pos.toLong())
                }
            }
            R.id.btn_speed -> {
                if (MusicPlayerService.getInstance().mp != null) showSpeedPop(MusicPlayerService.getInstance().mp.speed)
            }
            R.id.btn_time -> showCountDownPopup()
            // Hiding bullet comments only changes visibility; the danmaku view keeps its items and
            // keeps running.
            R.id.iv_dm -> {
                if (isDmOpen) {
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_close)
                    mDatabind.danmakuView.visibility = View.GONE
                    mDatabind.btnSend.visibility = View.GONE
                    isDmOpen = false
                } else {
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_open)
                    mDatabind.danmakuView.visibility = View.VISIBLE
                    mDatabind.btnSend.visibility = View.VISIBLE
                    isDmOpen = true
                }
            }
            R.id.tv_more -> showSeriesPop()
            R.id.iv_share -> {
                showLoading("")
                requestInviteModel.generatePosterImage(dramaId)
            }
            R.id.btn_collect -> {
                requestHomeModel.saveOrCancelCollect(dramaId)
            }
            R.id.tv_like_more -> {
                // 获取相似推荐
                requestHomeModel.dramaAllList(true,
                    pageSize = 12,
                    isRandom = true)
            }
            R.id.btn_like -> {
                mDatabind.vTab1.visibility = View.VISIBLE
                mDatabind.rvLike.visibility = View.VISIBLE
                mDatabind.tvLikeMore.visibility = View.VISIBLE
                mDatabind.vTab2.visibility = View.GONE
                mDatabind.rvComment.visibility = View.GONE
                mDatabind.vCommentMore.visibility = View.GONE
                mDatabind.vSendComment.visibility = View.GONE
            }
            R.id.btn_comment -> {
                mDatabind.vTab1.visibility = View.GONE
                mDatabind.rvLike.visibility = View.GONE
                mDatabind.tvLikeMore.visibility = View.GONE
                mDatabind.vTab2.visibility = View.VISIBLE
                mDatabind.rvComment.visibility = View.VISIBLE
                mDatabind.vCommentMore.visibility = View.VISIBLE
                mDatabind.vSendComment.visibility = View.VISIBLE
            }
            // Hot order sends orderMethod "0" and the time-ordered list below sends "1", each
            // reloading from the first page.
            R.id.tv_comment_hot -> {
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,
                    R.color.color_ff4374))
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,
                    R.color.color_text_gray))
                requestHomeModel.dramaCommentList(true, dramaSeriesId, orderMethod = "0")
            }
            R.id.tv_comment_time -> {
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,
                    R.color.color_ff4374))
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,
                    R.color.color_text_gray))
                requestHomeModel.dramaCommentList(true, dramaSeriesId, orderMethod = "1")
            }
            R.id.v_send_comment -> showCommentPop(dramaSeriesId, "", "", 0)
            // Switching routes is open only to member levels "2" and "3".
            R.id.btn_change -> {
                if (CacheUtil.getMemberIdentity() != "2" && CacheUtil.getMemberIdentity() != "3") {
                    ToastUtils.showShort("VIP可以切换线路")
                } else {
                    showPlayPathPop()
                }
            }
            R.id.cl_vip -> {//会员 特权
                startActivity(Intent(this, VipBuyActivity::class.java)
                    .putExtra("type", "VIP")
                    .putExtra("status", "1"))
            }
        }
    }

    /**
     * The popup starts on route 1 when it is stored and on route 2 otherwise. A pick of valueF 1
     * stores route 1 and anything else stores 2. The current episode's queue is then rebuilt so
     * the new url takes effect; if the user is logged out or the episode is locked, chooseSeriesV2
     * handles login or purchase instead.
     */
    fun showPlayPathPop() {
        val playPath = CacheUtil.getPlayPath()
        val popup = PlayPathPopup(this,if (playPath == 1)1f else 2f)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            if (it.valueF == 1f) CacheUtil.setPlayPath(1) else CacheUtil.setPlayPath(2)
            mDatabind.tvChange.text = it.name
            // Rebuilding the queue for the current series applies the new route.
            val curItem = dramaSeriesAdapter.data[playPosition]
            if (CacheUtil.isLogin() && curItem.isAllowPlay) queueSeries(curItem)
            else chooseSeriesV2(curItem, playPosition + 1)
        }
    }

    /**
     * Type 0 posts a new comment on the given series; any other type posts a reply to commentId,
     * and str is the text the input popup opens with.
     */
    fun showCommentPop(dramaSeriesId: String = "", str: String = "", commentId: String = "", type: Int) {
        val popup = InputCommentEditPopup(this, str)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            if (type == 0) {
                requestHomeModel.addComment(dramaSeriesId, content = it)
            } else {
                requestHomeModel.replyComment(commentId, content = it)
            }
        }
    }

    /**
     * The id is stored on confirmation so the delete result can find the row by id.
     */
    fun showCommentDelPopup(commentId: String) {
        val popup = CommentDelPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            deleteCommentId = commentId
            requestHomeModel.deleteComment(commentId)
        }
    }

    fun showCountDownPopup() {
        val popup = CountDownPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime > 0) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        }
    }

    /**
     * Passes the adapter's list itself to the popup, so status changes made here show up in it. A
     * pick is sent to chooseSeriesV2 with episode number -1; the download callback queues like
     * downLoadTipsDialog, and the buy callback opens the single purchase popup.
     */
    fun showSeriesPop() {
        val pop = SeriesListBottomPop(this,
            dramaSeriesAdapter.data as ArrayList<RadioDramaSeriesBean>,
            mDatabind.tvTotal.text.toString(),
            memberIdentity,
            mDatabind.tvTitle.text.toString())
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()
        pop.positiveCallBack = {
            //选集
            chooseSeriesV2(it,-1)
        }
        pop.downCallBack = {
            //下载
            val queued: RadioDramaSeriesBean? =
                downDramaList.find { item -> item.dramaSeriesId == it.dramaSeriesId }
            if (queued == null) {
                downDramaList.add(it)
                saveDownDramaToLocal(it)
                dramaSeriesAdapter.data.forEach { item ->
                    if (it.dramaSeriesId == item.dramaSeriesId) {
                        it.downStatus = 1
                    }
                }
                dramaSeriesAdapter.notifyDataSetChanged()
                if (!isDownLoading) {
                    getReadPermission()
                }
            } else {
                ToastUtils.showShort("已添加到下载队列")
            }
        }
        pop.buyVipCallBack = { bean, pos ->
            showBuySingle(bean, pos)
        }
    }

    /**
     * The speed changes only on Android 6.0 (M) and later and only while playing. It is applied
     * 700 ms after the pick, and the label changes only when the service reports success.
     */
    fun showSpeedPop(speed: Float) {
        val popup = SpeedPopup(this, speed)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PlayManager.isPlaying()) {  //小于6.0不可以改变播放速度
                mDatabind.tvSpeed.postDelayed({
                    val set = MusicPlayerService.getInstance().setSpeed(it.valueF)
                    if (set) {
                        mDatabind.tvSpeed.text = it.valueF.toString() + "倍"
                    }
                }, 700)
            }
        }
    }

    /**
     * Sends the text with the seek bar position in whole seconds, so 65432 ms is sent as "65"; the
     * text is kept in content so the success result can show it locally.
     */
    fun showSendPop() {
        val popup = InputEditPopup(this)
        XPopup.Builder(this)
            .autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            content = it
            requestHomeModel.sendBarrage(content, dramaSeriesId, (mDatabind.progressSb.progress / 1000).toString())
        }
    }

    /**
     * Sets the cancel flag before cancelling the countdown so its completion block does not pause
     * playback, then releases the bullet-comment view and clears its reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()
        job?.let {
            isUserCanale = true
            it.cancel()
        }
        // 释放弹幕
        if (mDanmakuView != null) {
            mDanmakuView?.release()
            mDanmakuView = null
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // 释放弹幕
        if (mDanmakuView != null) {
            mDanmakuView?.release()
            mDanmakuView = null
        }
    }

    /**
     * Receives positions in milliseconds; the seek bar's max is the track duration, so progress
     * and seeks are in milliseconds as well.
     */
    override fun onProgressUpdate(progress: Long, duration: Long, music: Music?) {
        currentProgress = progress
        mDatabind.progressSb.progress = progress.toInt()
        mDatabind.progressSb.max = duration.toInt()
        mDatabind.progressTv.text = FormatUtil.formatTime(progress)
        mDatabind.durationTv.text = FormatUtil.formatTime(duration)
        mDatabind.tvPb2.text = FormatUtil.formatTime(duration)
        mBarrageList.forEachIndexed { index, barrageBean ->

        }
    }

    /**
     * Whole-drama purchase: the popup gets the number of locked episodes and their summed price
     * ×100, both read from the drama detail in the view model, which must already be loaded. A
     * pick of "1" opens the top-up screen and anything else orders the whole drama by its id. The
     * VIP callback maps listenPermission 1 to VIP with status "0", 2 to SVIP with status "1", and
     * anything else to an empty type and status.
     */
    fun showBuyDramaPopup() {
        val popup = BuyDramaBottomPopup(this,
            buyAll,
            mDatabind.tvTitle.text.toString(),
            coverImgUrl,
            getPayDramaAmount(mViewModel.detail.get()!!.dramaSeriesList!!),
            getAllZhudouPrice(mViewModel.detail.get()!!.dramaSeriesList!!),
            mlistenPermission)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.buyZhudouCallBack = {
            if (it == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            } else {
                requestHomeModel.dramaPlaceOrder("", dramaId)
            }
        }
        popup.openVipCallBack = {
            var type = ""
            val status: String
            when (mlistenPermission) {
                1 -> {
                    type = "VIP"
                    status = "0"
                }
                2 -> {
                    type = "SVIP"
                    status = "1"
                }
                else -> status = ""
            }
            startActivity(Intent(this, VipBuyActivity::class.java)
                .putExtra("type", type)
                .putExtra("status", status))
        }
    }

    /**
     * Single-episode purchase: the popup gets dramaNub as the episode number and that one
     * episode's price ×100, or 0 when it is already playable. An order goes by series id, and
     * unlocking sends the series id, whose success reloads the drama detail.
     */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        val list = arrayListOf<RadioDramaSeriesBean>()
        list.add(seriesBean)
        val popup = BuyDramaBottomPopup(this,
            buySingle,
            mDatabind.tvTitle.text.toString(),
            coverImgUrl,
            dramaNub,
            getAllZhudouPrice(list),
            mlistenPermission)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.buyZhudouCallBack = {
            if (it == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            } else {
                requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!, "")
            }
        }
        popup.jiesuoCallBack = {
            val map = HashMap<String, String>()
            map["dramaSeriesId"] = seriesBean.dramaSeriesId ?: ""
            requestHomeModel.unlockDrama(map)
        }
        popup.openVipCallBack = {
            var type = ""
            val status: String
            when (mlistenPermission) {
                1 -> {
                    type = "VIP"
                    status = "0"
                }
                2 -> {
                    type = "SVIP"
                    status = "1"
                }
                else -> status = ""
            }
            startActivity(Intent(this, VipBuyActivity::class.java)
                .putExtra("type", type)
                .putExtra("status", status))
        }
    }

    // 未解锁剧集的价格总和（×100）
    private fun getAllZhudouPrice(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Double {
        // Sums the prices of locked episodes only, each ×100; locked prices "1.5" and "2" give
        // 350.0. A null price counts as 0 and a null list returns 0.0.
        var total = 0.0
        if (dramaSeriesList == null) {
            return 0.0
        }
        for (i in 0 until dramaSeriesList.size) {
            val item = dramaSeriesList[i]
            if (!item.isAllowPlay) {
                total += (item.price ?: "0.0").toDouble() * 100
            }
        }
        return total
    }

    // 未解锁剧集的数量
    private fun getPayDramaAmount(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Int {
        if (dramaSeriesList == null) {
            return 0
        }
        val payList = ArrayList<RadioDramaSeriesBean>()
        for (i in 0 until dramaSeriesList.size) {
            val item = dramaSeriesList[i]
            if (!item.isAllowPlay) {
                payList.add(item)
            }
        }
        return payList.size
    }

    /**
     * True when every episode is playable or the list is null; it stops at the first locked
     * episode.
     */
    private fun isAllFree(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?): Boolean {
        var allFree = true
        if (dramaSeriesList == null) {
            return true
        }
        for (i in 0 until dramaSeriesList.size) {
            if (!dramaSeriesList[i].isAllowPlay) {
                allFree = false
                break
            }
        }
        return allFree
    }

    /**
     * Creates a right-to-left scrolling item at bulletScreenTime seconds converted to
     * milliseconds, so 12 becomes 12000 ms, with white 36 px text. Nothing is added before the
     * danmaku context and view exist.
     */
    private fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        val danmaku: BaseDanmaku? =
            mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku != null && mDanmakuView != null) {
            danmaku.text = barrageBean.content
            danmaku.padding = 2
            danmaku.priority = 0
            danmaku.isLive = islive
            danmaku.setTime(barrageBean.bulletScreenTime * 1000L)
            danmaku.textSize = 36f
            danmaku.textColor = Color.WHITE
            mDanmakuView?.addDanmaku(danmaku)
        }
    }

    override fun initData() {
    }

    /**
     * Converts sp to pixels with the display's scaled density plus 0.5; at density 2.0, 14 sp
     * gives 28.5.
     */
    fun sp2px(spValue: Float): Float {
        val fontScale: Float = this.getResources().getDisplayMetrics().scaledDensity
        return spValue * fontScale + 0.5f
    }

    /**
     * Binds each tag string to the tv_tag text view of item_drama_tag_layout1.
     */
    class DramaTagAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_layout1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }
}
