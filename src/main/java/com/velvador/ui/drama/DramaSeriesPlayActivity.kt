/*
 * Plays one episode of a radio drama and shows its cover, episode strip, comments,
 * recommendations, barrages and free-listening countdown. initView sends the first requests to
 * RequestHomeModel and registers the activity as a playback progress listener. createObserver
 * binds each result as it arrives, and the episode detail result chains into the drama detail,
 * favourite and recommendation requests. Playback runs in PlayManager and MusicPlayerService:
 * onProgressUpdate drives the seek bar and barrages, status events drive the play button, and
 * track changes reload everything for the new episode. The countdown Job and the isUserCanale flag
 * are shared with onDestroy, and comment results rely on currentPosition being set before the
 * request is sent.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.view.View.GONE
import android.view.View.OnClickListener
import android.view.View.VISIBLE
import android.widget.SeekBar

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView.HORIZONTAL

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.opendanmaku.DanmakuItem
import com.opendanmaku.IDanmakuItem
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.BarrageBean
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.databinding.DramaSeriesPlayLayout1Binding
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
import com.velvador.ui.adapter.CommentAdapter
import com.velvador.ui.adapter.DramaHorizontalAdapter
import com.velvador.ui.adapter.DramaSeriesAdapter
import com.velvador.ui.main.MainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.ScreenUtil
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

import java.util.ArrayList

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

import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * 剧集播放
 */
class DramaSeriesPlayActivity : BaseActivity<DramaDetailModel, DramaSeriesPlayLayout1Binding>(), OnClickListener, PlayProgressListener {

    /**
     * Id of the episode on screen. It comes from the launching intent and is replaced on each
     * metaChangedEvent, or by chooseSeriesV2 when the episode is not yet in the play queue.
     * Comment, barrage and detail requests all use it.
     */
    var dramaSeriesId = ""
    var d_classId = ""
    /**
     * Index of the comment row last tapped in the list. The like, reply and commentChange handlers
     * update the row at this index when their results arrive. It is reset to 0 after a deletion.
     */
    var currentPosition = 0
    /**
     * Holds the id confirmed in the delete popup, so the delete result can find the row by id
     * instead of by position.
     */
    private var deleteCommentId = ""
    /**
     * Parent drama id, empty until dramaDetailResult fills it. Share, favourite, whole-drama
     * ordering and the refresh after dramaResult all read it.
     */
    var dramaId:String = ""

    private var mScrollY = 0
    /**
     * Index in dramaSeriesAdapter of the current episode. It is set by an episode tap or by
     * matching PlayManager.getPlayingId in the drama detail, and it is read when the playback line
     * is switched.
     */
    private var playPosition = 0//当前播放的集数

    private val requestHomeModel by lazy { RequestHomeModel() }

    /**
     * Barrages for the current episode. They are appended when getBarrageListResult arrives,
     * cleared on a track change, and scanned on every progress update.
     */
    var mBarrageList = arrayListOf<BarrageBean>()
    var tagList = arrayListOf<String>()
    /**
     * Text of the barrage last sent, kept so sendBarrageResult can show it on screen once the
     * server accepts it.
     */
    var content = ""
    /**
     * Toggled by iv_dm. When false, the barrage view and its send button are hidden.
     */
    var isDmOpen = true//弹幕开关
    var pid = ""

    private val dramaHorizontalAdapter by lazy { DramaHorizontalAdapter() }
    private val dramaSeriesAdapter by lazy { DramaSeriesAdapter() }
    private val commentAdapter by lazy { CommentAdapter() }
    private val tagAdapter by lazy { DramaTagAdapter() }
    private val requestInviteModel by lazy { RequestInviteModel() }

    private var coverImgUrl = ""

    /**
     * Stays -1 until the drama detail arrives. The purchase popups use it to choose between VIP
     * (1) and SVIP (2), and any other value sends empty type and status extras.
     */
    private var mlistenPermission = -1 //0免费 1VIP 2超级VIP
    /**
     * Filled from freeDurationResult and passed to SeriesListBottomPop. It stays at 1 until that
     * result arrives.
     */
    private var memberIdentity = 1 // 用户身份


    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(mDatabind.toolbar)
        }.init()
        // The intent must carry "dramaSeriesId". Without it the !! throws and the activity fails
        // to start.
        dramaSeriesId = intent.getStringExtra("dramaSeriesId")!!
        mDatabind.toolbar.setNavigationOnClickListener { finish() }
        mDatabind.model = mViewModel
        mDatabind.click = this
        // Detail and barrages are requested before the progress listener is registered. Barrages
        // that arrive later simply begin matching on later progress updates.
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        requestHomeModel.getBarrageList(dramaSeriesId)
        // Paired with removeProgressListener in onDestroy. Without that removal the service would
        // keep calling back into a destroyed activity.
        MusicPlayerService.addProgressListener(this)

        requestHomeModel.freeDuration()
        mDatabind.tvChange.text = if (CacheUtil.getPlayPath()==1) "线路1" else "线路2"
        // The bar works in milliseconds, so formatTime gets the raw progress. While dragging, only
        // the preview label and the vPbTime overlay change; the player seeks once, on release.
        mDatabind.progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mDatabind.tvPb1.text = FormatUtil.formatTime(progress.toLong())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = GONE
                seekBar?.let {
                    PlayManager.seekTo(it.progress)
                }
            }
        })
        mDatabind.rvLike.init(GridLayoutManager(this, 3), dramaHorizontalAdapter)
        // A recommended drama opens its detail screen, and this player screen finishes so it does
        // not stay underneath.
        dramaHorizontalAdapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(this, DramaDetailActivity::class.java)
                    .putExtra("dramaId", dramaHorizontalAdapter.data[position].dramaId)
            )
            finish()
        }
        /**选集列表*/
        mDatabind.rvSeries.init(LinearLayoutManager(this, HORIZONTAL, false), dramaSeriesAdapter)
        // The row index is stored as playPosition. chooseSeriesV2 receives it as a 1-based episode
        // number for the purchase popup, so the first row is episode 1.
        dramaSeriesAdapter.setNbOnItemClickListener { _, _, position ->
            playPosition = position
            chooseSeriesV2(dramaSeriesAdapter.data[position],position+1)
        }
        /**评论列表*/
        mDatabind.rvComment.init(LinearLayoutManager(this), commentAdapter)
        commentAdapter.setEmptyView(R.layout.empty_layout)
        // Load-more asks for the next page: false means not a refresh. The result is appended in
        // dramaCommentListResult.
        commentAdapter.loadMoreModule.setOnLoadMoreListener {
            requestHomeModel.dramaCommentList(false, dramaSeriesId)
        }
        // currentPosition is set before any request, so the asynchronous like or reply result
        // updates the row that was tapped.
        commentAdapter.setNbOnItemChildClickListener { _, view, position ->
            currentPosition = position
            when (view.id) {
                R.id.iv_zan -> {
                    requestHomeModel.commentLike(commentAdapter.data[position].commentId)
                }
                R.id.iv_com, R.id.tv_content -> {
                    showCommentPop(
                        str = "回复" + commentAdapter.data[position].userName,
                        type = 1,
                        commentId = commentAdapter.data[position].commentId
                    )
                }
                R.id.iv_more -> {
                    showCommentDelPopup(commentAdapter.data[position].commentId)
                }
                R.id.tv_count -> {
                    startActivity(
                        Intent(this, CommentDetailActivity::class.java)
                            .putExtra(
                                "commentId",
                                commentAdapter.data[position].commentId
                            )
                    )
                }
            }
        }
        // Reply taps from inside a comment item come through this callback with the comment
        // itself. currentPosition is not changed here.
        commentAdapter.callBack = {
            showCommentPop(str = "回复" + it.userName, type = 1, commentId = it.commentId)
        }
        // Loads the first page of comments. The true flag means a refresh, so the result replaces
        // the list.
        requestHomeModel.dramaCommentList(true, dramaSeriesId)
    }

    override fun createObserver() {
        // Replaces the row at currentPosition with the comment carried by the event. The event
        // value must not be null.
        eventViewModel.commentChange.observeInActivity(this) {
            commentAdapter.setData(currentPosition, it!!)
        }

        requestHomeModel.dramaCommentListResult.observe(this) {
            // total is a string parsed with toInt, so a non-numeric value throws here. The count
            // shows only when the total is above 0.
            mDatabind.tvCommentCount.visibility = if (it.total.toInt() > 0) VISIBLE else GONE
            mDatabind.tvCommentCount.text = it.total
            if (it.isSuccess) {
                // On success: a first-empty result shows the empty view, a refresh replaces the
                // list, and a later page is appended. An empty later page ends load-more.
                if (it.isFirstEmpty) {
                    commentAdapter.setEmptyView(R.layout.empty_layout)
                } else {
                    if (it.isRefresh) {
                        commentAdapter.setList(it.listData)
                    } else {
                        commentAdapter.addData(it.listData)
                        if (it.listData.isEmpty()) commentAdapter.loadMoreModule.loadMoreEnd(false)
                        else commentAdapter.loadMoreModule.loadMoreComplete()
                    }
                }
            } else {
                // A failed refresh leaves the current list untouched. Only a failed load-more page
                // is marked as failed.
                if (!it.isRefresh) commentAdapter.loadMoreModule.loadMoreFail()
            }
        }
        requestHomeModel.addCommentResult.observe(this) { state ->
            parseState(state, {
                // After a new comment is posted, the first page is reloaded so the comment appears
                // in the server's order.
                requestHomeModel.dramaCommentList(true, dramaSeriesId)
            }, { })
        }
        requestHomeModel.replyCommentResult.observe(this) { state ->
            parseState(state, { data ->
                commentAdapter.data[currentPosition].replyList!!.add(data)
                commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
            }, { })
        }
        requestHomeModel.deleteCommentResult.observe(this) { state ->
            parseState(state, {
                // The row is found by the remembered id, because positions may have shifted since
                // the popup opened. An id that is no longer present (-1) removes nothing.
                val index = commentAdapter.data.indexOfFirst { c -> c.commentId == deleteCommentId }
                if (index >= 0) commentAdapter.removeAt(index)
                currentPosition = 0
            }, { })
        }
        requestHomeModel.commentLikeResult.observe(this) { state ->
            parseState(state, { data ->
                if (data == 1) {
                    commentAdapter.data[currentPosition].likeCount += 1
                    commentAdapter.data[currentPosition].link = 1
                    commentAdapter.notifyItemChanged(currentPosition)
                } else {
                    commentAdapter.data[currentPosition].likeCount -= 1
                    commentAdapter.data[currentPosition].link = 0
                    commentAdapter.setData(currentPosition, commentAdapter.data[currentPosition])
                }
            }, { })
        }
        requestHomeModel.dramaSeriesDetailResult.observe(this) { state ->
            parseState(state, {
                // The header is bound only when dramaInfoVo is present. Without it, no drama
                // detail is requested and the episode strip is not refreshed.
                if (it.dramaInfoVo != null) {
                    GlideUtils.loadBottomImageRound(
                        this,
                        mDatabind.ivBg,
                        it.dramaInfoVo!!.coverImgUrl,
                        16
                    )
                    GlideUtils.loadImageRound(this, mDatabind.ivBg1, it.dramaInfoVo!!.coverImgUrl, 10)
                    // The badge is visible only for paid episodes, so the permission-0 styling
                    // below applies to a hidden view.
                    mDatabind.tvVip.visibility =  if (it.listenPermission != 0) View.VISIBLE else View.GONE
                    when (it.listenPermission) {
                        0 -> {mDatabind.tvVip.text="免费"
                            mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this,R.color.color_199efff))
                            mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this,R.color.color_96d3ff))
                        }
                        1 -> {mDatabind.tvVip.text="VIP"
                          mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this,R.color.color_ff4374))
                          mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this,R.color.color_ff9db6))
                          }
                        2 -> {mDatabind.tvVip.text="SVIP"
                          mDatabind.tvVip.setShaderStartColor(ContextCompat.getColor(this,R.color.color_f76d37))
                          mDatabind.tvVip.setShaderEndColor(ContextCompat.getColor(this,R.color.color_ffb69a))
                        }
                    }

                    // Chains into dramaDetailResult, which in turn requests the favourite state
                    // and the recommendations.
                    requestHomeModel.dramaDetail(it.dramaId!!)
                }
                // The episode is stored before updatePlayStatus, because that method reads it to
                // bind subtitles.
                mViewModel.series.set(it)
                updatePlayStatus(PlayManager.isPlaying())
                updateMode(false)
            }, {
                // A failed episode load closes the screen after showing the error.
                ToastUtils.showShort(it.errorMsg)
                finish()
            })
        }
        requestHomeModel.dramaDetailResult.observe(this) { state ->
            parseState(state, {
                // dramaId, coverImgUrl and classId are dereferenced with !!, so the detail must
                // carry them.
                dramaId = it.dramaId!!
                coverImgUrl = it.coverImgUrl!!
                mlistenPermission = it.listenPermission
                // A state of "0" marks the drama as ongoing (orange). Any other value marks it as
                // finished (blue).
                mDatabind.tvState.setStrokeColor(if (it.state=="0") ContextCompat.getColor(this,R.color.color_f76c36) else ContextCompat.getColor(this,R.color.color_189eff))
                mDatabind.tvState.setTextColor(if (it.state=="0") ContextCompat.getColor(this,R.color.color_f76c36) else ContextCompat.getColor(this,R.color.color_189eff))
                mDatabind.tvState.setText(if (it.state=="0") "连载" else "完结")
                // Finds the playing episode's row. If several rows match, the last one wins; if
                // none matches, the previous playPosition is kept.
                it.dramaSeriesList?.forEachIndexed { index, radioDramaSeriesBean ->
                    if (radioDramaSeriesBean.dramaSeriesId == PlayManager.getPlayingId()){
                        playPosition = index
                    }
                }

                // An empty episode list leaves the strip as it was, but the count label below
                // still shows 0. A null list throws.
                if (it.dramaSeriesList!!.size>0){
                    dramaSeriesAdapter.setList(it.dramaSeriesList)
                }
                mDatabind.tvTotal.text = "选集（共" + it.dramaSeriesList!!.size + "集）"
                d_classId = it.classId!!
                // Asks for 12 random dramas for the recommendation grid, shown through
                // dramaAllListResult.
                requestHomeModel.dramaAllList(
                    true, pageSize = 12, isRandom = true
                )
                requestHomeModel.collectQuery(it.dramaId!!)
            }, {})
        }
        requestHomeModel.collectQueryResult.observe(this) { state ->
            parseState(state, {
                // A state of 0 shows the not-favourited icon, and any other state the favourited
                // one. A failed query falls back to not-favourited.
                mDatabind.ivCollect.setImageResource(if (it.state == 0) (R.drawable.ic_collect_img) else (R.drawable.ic_collect_img1))
            }, {
                mDatabind.ivCollect.setImageResource(R.drawable.ic_collect_img)
            })
        }
        requestHomeModel.saveOrCancelCollectResult.observe(this) { state ->
            parseState(state, {
                mDatabind.ivCollect.setImageResource(if (it.state == 0) (R.drawable.ic_collect_img) else (R.drawable.ic_collect_img1))
            }, {})
        }
        requestHomeModel.getBarrageListResult.observe(this) { state ->
            parseState(state, {
                // Barrages accumulate here. Clearing happens only on a track change, before the
                // new list is requested.
                if (!it.isNullOrEmpty()) {
                    mBarrageList.addAll(it)
                }
            }, { })
        }
        requestHomeModel.todayViewAdNumResult.observe(this) { state ->
            parseState(state, {
                // A successful result opens the free-listening tips popup of the default type.
                showDurationTips()
            }, { })
        }
        requestHomeModel.freeDurationResult.observe(this) { state ->
            parseState(state, {
                // The identity is cached as a string, which chooseSeries and the line switch later
                // compare with "2" and "3".
                CacheUtil.setMemberIdentity(it.memberIdentity.toString())
                memberIdentity = it.memberIdentity

                // freeDuration counts seconds, one tick per second. Example: 90 emits 90 down to
                // 0, which is 91 ticks over about 91 seconds.
                if (it.freeDuration > 0L) {
                    // The previous countdown is cancelled and flagged as user-cancelled, so its
                    // completion does not run the expiry handling.
                    if (job != null) {
                        job?.cancel()
                        isUserCanale = true
                    }
                    MyApplication.hasDuration = true
                    job =
                        countDownCoroutines(total = it.freeDuration.toInt(), onTick = { times ->
                            isUserCanale = false
                            mDatabind.tvTime.text = FormatUtil.formatTime1(times.toLong()).toString()
                        }, onFinish = {
                            if (!isUserCanale) {
                                // Expiry is handled only if playback is running at that moment. It
                                // then zeroes the label, clears hasDuration, and pauses a track
                                // whose listenPermission is above 0.
                                if (PlayManager.isPlaying()) {
                                    mDatabind.tvTime.text = "到期时间：00:00"
                                    MyApplication.hasDuration = false
                                    LogUtils.debugInfo("freeDurationResult+----onFinish")
                                    if (PlayManager.isPlaying() && PlayManager.getPlayingMusic().listenPermission>0){
                                        PlayManager.playPause()
                                    }
                                }
                            }
                        })
                } else {
                    // No free time left: the app-wide flag is cleared at once, which chooseSeries
                    // checks for permission-1 episodes.
                    MyApplication.hasDuration = false
                    mDatabind.tvTime.text = "到期时间：00:00"
                }
                // Signals other observers that the free duration was refreshed, whichever branch
                // ran.
                eventViewModel.freeDurationChange.value = 1
            }, {})
        }
        requestHomeModel.sendBarrageResult.observe(this) { state ->
            parseState(state, {
                // After one second, the accepted text is pushed to the head of the barrage view
                // instead of waiting for its bulletScreenTime. It reads content when the delay
                // ends, so a later send in between would show the newer text.
                mDatabind.danmakuView.postDelayed({
                   val danmakuItem =
                        DanmakuItem(
                            this@DramaSeriesPlayActivity,
                            SpannableString(content.toString()),
                            ScreenUtil.getScreenWidth(this@DramaSeriesPlayActivity),
                            0,
                            Color.parseColor("#FFFFFF"),
                            16,
                            2F
                        )
                    mDatabind.danmakuView.addItemToHead(danmakuItem)
                    LogUtils.debugInfo("11111111111111danmakuView")
                    mDatabind.danmakuView.show()
                }, 1000)
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        }
        eventViewModel.metaChangedEvent.observeInActivity(this) {
            // Each track change reloads the detail, barrages and comments for the new item, which
            // rebinds the header, subtitles and comments state.
            dramaSeriesId = it!!.mid!!
            // Old barrages are dropped before the new episode's list is fetched. Otherwise they
            // would fire at matching seconds of the new episode.
            mBarrageList.clear()
            requestHomeModel.getBarrageList(dramaSeriesId)
            requestHomeModel.dramaCommentList(true, dramaSeriesId)
            requestHomeModel.dramaSeriesDetail(dramaSeriesId)
        }
        eventViewModel.statusChangedEvent.observeInActivity(this) {
            // The button spins while the player is not prepared. The buffered percent is written
            // to the bar's secondary progress.
            mDatabind.playPauseIv.setLoading(!it!!.isPrepared)
            updatePlayStatus(it.isPlaying)
            mDatabind.progressSb?.secondaryProgress = it.percent.toInt()
            LogUtils.debugInfo("StatusChangedEvent")
        }
        eventViewModel.vipPauseEvent.observeInActivity(this) {
            // Listen permission 2 shows the SVIP popup (DurationPopup1). Any other value shows the
            // free-listening popup.
            showDurationTips(if (it!!.listenPermission == 2) "2" else "1")
        }
        requestHomeModel.dramaAllListResult.observe(this) { state ->
            loadListData(state, dramaHorizontalAdapter)
        }

        requestInviteModel.generatePosterImageData.observe(this) { state ->
            parseState(state, { data ->
                dismissLoading()
                // An empty poster url shows nothing. When logged in, the shared drama link gets
                // the user's invite_id appended after the drama id.
                if (data.url!!.isNotEmpty()) {
                    if (CacheUtil.isLogin()) showSharePop(data.url!!, (data.shareDramaUrl!! + dramaId + "&invite_id=" + CacheUtil.getInviteId()))
                    else showSharePop(data.url!!, (data.shareDramaUrl!! + dramaId))
                }
            }, { })
        }
        requestHomeModel.dramaResult.observe(this) { state ->
            parseState(state, {
                // A successful result reloads the drama detail, so the episode list and its
                // isAllowPlay flags are bound again.
                requestHomeModel.dramaDetail(dramaId)
            }, {})
        }
    }

    fun showSharePop(picUrl: String, shareDramaUrl: String) {
        // Sharing requires login. Otherwise the user is sent to the login screen.
        if (CacheUtil.isLogin()) {
            val popup = ShowShareImgPopup(this, picUrl, shareDramaUrl)
            XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
            popup.closeCallBack = {
                popup.dismiss()
            }
        } else {
            ToastUtils.showShort("您还没有登录~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The sleep-timer icon is refreshed on each resume because MainActivity.countDownTime can
        // change while this screen is hidden.
        mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime>0L) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        // The ad entry shows only for member identities below 2.
        mDatabind.tvAd.visibility = if (CacheUtil.getUser().memberIdentity<2) View.VISIBLE else View.GONE
    }

    /**
     * 选集、并播放
     */
    fun chooseSeries(seriesBean: RadioDramaSeriesBean) {
        // Gates by listenPermission: 0 always plays, 1 needs MyApplication.hasDuration, and 2
        // needs cached identity "3". Blocked cases show the matching tips popup.
        if (CacheUtil.isLogin()) {
            when (seriesBean.listenPermission) {
                0 -> {
                    var index = 0
                    var isContain = false
                    // Linear search of the play queue by mid. If several entries match, the last
                    // one wins; isContain guards against the default index 0 being used when
                    // nothing matched.
                    if (PlayManager.getPlayList() != null) {
                        PlayManager.getPlayList()!!.forEachIndexed { i, music ->
                            if (music.mid == seriesBean.dramaSeriesId!!) {
                                index = i
                                isContain = true
                            }
                        }
                    }
                    if (isContain) {
                        // Resets the cached position to 0 through CacheUtil before playing the
                        // found queue index.
                        CacheUtil.savePosition(0)
                        PlayManager.play(index)
                    } else {
                        // The episode is not queued, so the drama is added to the play list on the
                        // server. dramaSeriesId is updated so the comment reload below targets the
                        // chosen episode.
                        showLoading("")
                        pid = seriesBean.dramaId!!+seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                    requestHomeModel.dramaCommentList(true, dramaSeriesId)
                }
                1 -> {
                    if (!MyApplication.hasDuration) {
                        showDurationTips()
                    } else {
                        var index = 0
                        var isContain = false
                        if (PlayManager.getPlayList() != null) {
                            PlayManager.getPlayList()!!.forEachIndexed { i, music ->
                                if (music.mid == seriesBean.dramaSeriesId!!) {
                                    index = i
                                    isContain = true
                                }
                            }
                        }
                        if (isContain) {
                            CacheUtil.savePosition(0)
                            PlayManager.play(index)
                        } else {
                            showLoading("")
                            pid = seriesBean.dramaId!!+seriesBean.name
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId = seriesBean.dramaSeriesId!!
                        }
                        requestHomeModel.dramaCommentList(true, dramaSeriesId)
                    }
                }
                2 -> {
                    if (CacheUtil.getMemberIdentity()=="3") {
                        var index = 0
                        var isContain = false
                        if (PlayManager.getPlayList() != null) {
                            PlayManager.getPlayList()!!.forEachIndexed { i, music ->
                                if (music.mid == seriesBean.dramaSeriesId!!) {
                                    index = i
                                    isContain = true
                                }
                            }
                        }
                        if (isContain) {
                            CacheUtil.savePosition(0)
                            PlayManager.play(index)
                        } else {
                            showLoading("")
                            pid = seriesBean.dramaId!!+seriesBean.name
                            requestHomeModel.addPlayList(seriesBean.dramaId!!)
                            dramaSeriesId = seriesBean.dramaSeriesId!!
                        }
                        requestHomeModel.dramaCommentList(true, dramaSeriesId)
                    } else {
                        showDurationTips("2")
                    }
                }
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Gates on the episode's isAllowPlay flag instead of listenPermission. Unlike chooseSeries, it
     * does not reload comments; that happens when metaChangedEvent reports the track change.
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean,position: Int) {
        if (CacheUtil.isLogin()) {
                if (seriesBean.isAllowPlay) {
                    var index = 0
                    var isContain = false
                    if (PlayManager.getPlayList() != null) {
                        PlayManager.getPlayList()!!.forEachIndexed { i, music ->
                            if (music.mid == seriesBean.dramaSeriesId!!) {
                                index = i
                                isContain = true
                            }
                        }
                    }
                    if (isContain) {
                        CacheUtil.savePosition(0)
                        PlayManager.play(index)
                    } else {
                        showLoading("")
                        pid = seriesBean.dramaId!!+seriesBean.name
                        requestHomeModel.addPlayList(seriesBean.dramaId!!)
                        dramaSeriesId = seriesBean.dramaSeriesId!!
                    }
                }else{
                    // position is the 1-based episode number shown in the purchase popup. The
                    // series list popup passes -1 here.
                    showBuySingle(seriesBean,position)
                }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Checked by the countdown's onFinish, which onCompletion also runs when the Job is cancelled.
     * It is set to true before a deliberate cancel and reset to false on each tick.
     */
    var isUserCanale = false

    /**
     * The running free-listening countdown, or null before the first positive free duration.
     */
    var job: Job? = null

    /**
     * 定时任务
     * @param total 总时间
     * @param onTick 间隔时间回调
     * @param onStart 开始回调
     * @param onFinish 结束回调
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        // Emits total down to 0 with a one-second delay after each value, so it gives total+1
        // ticks. A negative total emits nothing and completes at once. The scope is not tied to
        // the activity, so only cancelling the returned Job stops it.
        return flow {
            for (i in total downTo 0) {
                emit(i)
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }//开始时
            .onCompletion { onFinish?.invoke() }//结束时
            .onEach { onTick.invoke(it) }//回调时
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    /**
     * 试听提示
     */
    fun showDurationTips(type: String = "1") {
        // "1" opens the free-listening popup; any other type opens DurationPopup1.
        if (type=="1"){
            showDurationTipsPop()
        }else{
            val popup =  DurationPopup1(this)
            XPopup.Builder(this)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup).show()
        }
    }

    fun showDurationTipsPop(type: Int = 0){
        val popup = DurationPopup(this, type)
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        popup.positiveCallBack = {
        }
    }

    fun updatePlayStatus(isPlaying: Boolean) {
        // Acts only when the requested state differs from the button's, so repeated status events
        // do not restart the animation or rebind subtitles.
        if (isPlaying && !mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.play()
            // Subtitles need both the player instance and the loaded episode. If either is
            // missing, only the button changes.
            if (MusicPlayerService.getInstance().mp == null || mViewModel.series.get() == null) {
                return
            }
            if (mViewModel.series.get()!!.subtitleFileUrl!=null) {
                // After a one-second delay, the subtitle view is reset and bound to the current
                // player with the episode's subtitle url.
                mDatabind.subtitleView.postDelayed({
                    mDatabind.subtitleView.reset()
                    mDatabind.subtitleView.bindToMediaPlayer(MusicPlayerService.getInstance().mp)
                    mDatabind.subtitleView.setSubtitlePath(mViewModel.series.get()!!.subtitleFileUrl)
                }, 1000)
            }
        } else if (!isPlaying && mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.pause()
        }
    }

    fun updateMode(isChange: Boolean) {
        updatePlayMode(mDatabind.playModeView, isChange)
    }

    private fun showQuestionDialog() {
        val popup1 = QuestionSubmitPopup(this, "3","play")
        XPopup.Builder(this).isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .enableDrag(false)
            .asCustom(popup1).show()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.playPauseIv -> {
                if (CacheUtil.isLogin()) {
                    // Decided from the button state before the toggle: pausing hides the barrages,
                    // and resuming shows them.
                    if (mDatabind.playPauseIv.isPlaying) {
                        mDatabind.danmakuView.hide()
                    } else {
                        mDatabind.danmakuView.show()
                    }
                    PlayManager.playPause()
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }
            R.id.play_mode_view -> {
                updateMode(true)
            }
            R.id.previous_view -> {
                if (CacheUtil.isLogin()){
                    // In list-loop mode, the queue position is used as an index into the episode
                    // strip and wrapped at the start. Example: 5 episodes at position 0 step back
                    // to index 4. An allowed episode is played via PlayManager.prev; a locked one
                    // opens the purchase path with its 1-based number.
                    var index:Int = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId()==MusicPlayerFlag.LOOP_LIST){
                        index = if (index==0) dramaSeriesAdapter.data.size -1 else index - 1
                        // An index outside the strip, such as -1 for an empty list, does nothing.
                        val bean = dramaSeriesAdapter.data.getOrNull(index) ?: return
                        if (bean.isAllowPlay){
                            PlayManager.prev()
                            return
                        }
                        chooseSeriesV2(bean,index+1)
                    }else if (PlayQueueManager.getPlayModeId()==MusicPlayerFlag.LOOP_ONLY){
                        PlayManager.prev()
                    }
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }
            R.id.next_view -> {
                if (CacheUtil.isLogin()){
                    var index:Int = PlayManager.position()
                    if (PlayQueueManager.getPlayModeId()==MusicPlayerFlag.LOOP_LIST){
                        // Mirror of previous: from the last index it wraps to 0. Example: with 5
                        // episodes, index 4 moves to 0.
                        index = if (index== dramaSeriesAdapter.data.size - 1) 0 else index + 1
                        val bean = dramaSeriesAdapter.data.getOrNull(index) ?: return
                        if (bean.isAllowPlay){
                            PlayManager.next()
                            return
                        }
                        chooseSeriesV2(bean,index+1)
                    }else if (PlayQueueManager.getPlayModeId()==MusicPlayerFlag.LOOP_ONLY){
                        PlayManager.next()
                    }
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }
            R.id.ll_upload_question -> {
                showQuestionDialog()
            }
            R.id.btn_send -> {
                // Barrages can only be sent while playing, because the send time is taken from the
                // bar's position.
                if (PlayManager.isPlaying()) {
                    showSendPop()
                }
            }
            R.id.tv_ad ->{
                if (CacheUtil.isLogin()){
                    showDurationTips()
                }else{
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }
            R.id.back_view -> {
                if (PlayManager.isPlaying()) {
                    // Skips back 15 seconds only when more than 15000 ms have played. Example:
                    // 20000 seeks to 5000, while 12000 leaves the position as it is.
                    if (mDatabind.progressSb.progress > 15000)
                        PlayManager.seekTo(mDatabind.progressSb.progress - 15000)
                }
            }
            R.id.forward_view -> {
                if (PlayManager.isPlaying()) {
                    // Skips forward 15000 ms without checking the track length.
                    PlayManager.seekTo(mDatabind.progressSb.progress + 15000)
                }
            }
            R.id.btn_speed -> {
                MusicPlayerService.getInstance().mp
            }
            R.id.btn_time -> {
                showCountDownPopup()
            }
            R.id.iv_dm -> {
                // Hiding barrages also hides the send button, so none can be sent while they are
                // off.
                if (isDmOpen) {
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_close)
                    mDatabind.danmakuView.visibility = GONE
                    mDatabind.btnSend.visibility = GONE
                    isDmOpen = false
                }else{
                    mDatabind.ivDm.setImageResource(R.drawable.ic_dm_open)
                    mDatabind.danmakuView.visibility = VISIBLE
                    mDatabind.btnSend.visibility = VISIBLE
                    isDmOpen = true
                }
            }
            R.id.tv_more -> {
                showSeriesPop()
            }
            R.id.iv_share -> {//分享
                // The loading dialog is dismissed when generatePosterImageData succeeds.
                showLoading("")
                requestInviteModel.generatePosterImage(dramaId)
            }
            R.id.btn_collect -> {
                requestHomeModel.saveOrCancelCollect(dramaId)
            }
            R.id.tv_like_more -> {//更多
                requestHomeModel.dramaAllList(true, pageSize = 12, isRandom = true)
            }
            R.id.btn_like -> {//猜你喜欢
                // Shows the recommendation tab and hides every comment view. btn_comment does the
                // reverse.
                mDatabind.vTab1.visibility = VISIBLE
                mDatabind.rvLike.visibility = VISIBLE
                mDatabind.tvLikeMore.visibility = VISIBLE
                mDatabind.vTab2.visibility = GONE
                mDatabind.rvComment.visibility = GONE
                mDatabind.vCommentMore.visibility = GONE
                mDatabind.vSendComment.visibility = GONE
            }
            R.id.btn_comment -> {//评论
                mDatabind.vTab1.visibility = GONE
                mDatabind.rvLike.visibility = GONE
                mDatabind.tvLikeMore.visibility = GONE
                mDatabind.vTab2.visibility = VISIBLE
                mDatabind.rvComment.visibility = VISIBLE
                mDatabind.vCommentMore.visibility = VISIBLE
                mDatabind.vSendComment.visibility = VISIBLE
            }
            R.id.tv_comment_hot -> {
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,R.color.color_ff4374))
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,R.color.color_text_gray))
                // Reloads the first comment page with order "0" for the hot tab. The time tab
                // below passes "1".
                requestHomeModel.dramaCommentList(true, dramaSeriesId, "0")
            }
            R.id.tv_comment_time -> {
                mDatabind.tvCommentTime.setTextColor(ContextCompat.getColor(this,R.color.color_ff4374))
                mDatabind.tvCommentHot.setTextColor(ContextCompat.getColor(this,R.color.color_text_gray))
                requestHomeModel.dramaCommentList(true, dramaSeriesId, "1")
            }
            R.id.v_send_comment -> {
               // type 0 posts a new comment on the current episode rather than a reply.
               showCommentPop(dramaSeriesId, type = 0)
            }
            R.id.btn_change ->{
                // Only cached identities "2" and "3" may switch the playback line.
                if (CacheUtil.getMemberIdentity()=="2" || CacheUtil.getMemberIdentity()=="3"){
                    showPlayPathPop()
                }else{
                    ToastUtils.showShort("VIP可以切换线路")
                }
            }
        }
    }

    fun showPlayPathPop() {
        val path = CacheUtil.getPlayPath()
        // The popup starts on 1f for path 1 and 2f for anything else. On confirm, the new path is
        // cached, the label updated, and the episode at playPosition replayed through
        // chooseSeriesV2.
        val popup = PlayPathPopup(this,if (path==1) 1f else 2f)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true).asCustom(popup).show()
        popup.positiveCallBack = {
            if (it.valueF ==1f) CacheUtil.setPlayPath(1) else CacheUtil.setPlayPath(2)
            mDatabind.tvChange.text = it.name
            chooseSeriesV2(dramaSeriesAdapter.data[playPosition],playPosition+1)
        }
    }

    fun showCommentPop(dramaSeriesId: String = "", str: String = "", commentId: String = "", type: Int) {
        val popup = InputCommentEditPopup(this, str)
        XPopup.Builder(this).autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        // type 0 posts a comment on dramaSeriesId. Any other type replies to commentId, and
        // replyCommentResult adds the reply to the row at currentPosition.
        popup.positiveCallBack = {
            if (type == 0) {
                requestHomeModel.addComment(dramaSeriesId, it)
            } else {
                requestHomeModel.replyComment(commentId, it)
            }
        }
    }

    fun showCommentDelPopup(commentId: String) {
        val popup = CommentDelPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        // The id is stored before the request so deleteCommentResult can locate the row.
        popup.positiveCallBack = {
            deleteCommentId = commentId
            requestHomeModel.deleteComment(commentId)
        }
    }

    fun showCountDownPopup(){
        val popup = CountDownPopup(this)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        // After the sleep timer is set, the icon reflects whether MainActivity.countDownTime is
        // now above 0.
        popup.positiveCallBack = {
            mDatabind.ivTimeDown.setImageResource(if (MainActivity.countDownTime>0L) R.drawable.ic_time_down_img1 else R.drawable.ic_time_down_img)
        }
    }

    fun showSeriesPop(){
        // The adapter's list is cast to ArrayList for the popup. A chosen episode goes to
        // chooseSeriesV2 with -1 as its number.
        val popup = SeriesListBottomPop(this, dramaSeriesAdapter.data as ArrayList<RadioDramaSeriesBean>, mDatabind.tvTotal.text.toString(),memberIdentity,mDatabind.tvTitle.text.toString())
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.positiveCallBack = {
            chooseSeriesV2(it,-1)
        }
        popup.downCallBack = {

        }
    }

    fun showSpeedPop(speed: Float){
        val popup = SpeedPopup(this, speed)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.positiveCallBack = {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PlayManager.isPlaying()) {
                mDatabind.tvSpeed.postDelayed({
                    if (MusicPlayerService.getInstance().setSpeed(it.valueF))
                    mDatabind.tvSpeed.text = it.valueF.toString()+"倍"
                }, 700)
            }
        }
    }

    fun showSendPop(){
        val popup = InputEditPopup(this)
        XPopup.Builder(this).autoOpenSoftInput(true)
            .autoFocusEditText(true)
            .isDestroyOnDismiss(true)
            .asCustom(popup).show()
        // The barrage time is sent in whole seconds. Example: a progress of 65432 ms sends "65".
        popup.positiveCallBack = {
            content = it
            requestHomeModel.sendBarrage(content,dramaSeriesId,(mDatabind.progressSb.progress/1000).toString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters from progress callbacks and releases the subtitle view.
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()
        job?.let {
            // The flag is raised before cancelling, so the countdown's onFinish skips its expiry
            // handling.
            isUserCanale = true
            it.cancel()
        }
    }

    override fun onProgressUpdate(progress: Long, max: Long, music: Music?) {
        // Mirrors the player position and duration, in milliseconds converted to Int, onto the bar
        // and the three time labels.
        mDatabind.progressSb.progress = progress.toInt()
        mDatabind.progressSb.max = max.toInt()
        mDatabind.progressTv.text = FormatUtil.formatTime(progress)
        mDatabind.durationTv.text = FormatUtil.formatTime(max)
        mDatabind.tvPb2.text = FormatUtil.formatTime(max)

        // Every loaded barrage is checked on each progress callback, so matching depends on how
        // often the service reports progress.
        mBarrageList.forEach { barrageBean ->
            if (barrageBean.bulletScreenTime > 0){
                // A barrage item is shown when the playback position in ms, divided by 1000 with
                // integer division, equals its bulletScreenTime. Example: progress 10000 to 10999
                // all map to 10. Items with a time of 0 or less are never shown.
                if (barrageBean.bulletScreenTime == (progress/1000).toInt()){
                    val danmakuItem =
                        DanmakuItem(
                            this,
                            SpannableString(barrageBean.content.toString()),
                            ScreenUtil.getScreenWidth(this),
                            0,
                            Color.parseColor("#FFFFFF"),
                            20,
                            2F
                        )
                    // The item is wrapped in a one-element list for addItem, and the view is shown
                    // so it appears even if it was hidden while paused.
                    val items: MutableList<IDanmakuItem> =
                        ArrayList()
                    items.add(danmakuItem)
                    mDatabind.danmakuView.addItem(items, true)
                    mDatabind.danmakuView.show()
                }
            }
        }
    }

    fun showBuyDramaPopup(){
        // Whole-drama purchase: passes the number of locked episodes and their summed price. It
        // requires mViewModel.detail and its episode list to be non-null.
        val popup = BuyDramaBottomPopup(this,buyAll,mDatabind.tvTitle.text.toString(),coverImgUrl,getPayDramaAmount(mViewModel.detail.get()!!.dramaSeriesList!!),getAllZhudouPrice(mViewModel.detail.get()!!.dramaSeriesList!!),mlistenPermission)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        // "1" opens the bamboo top-up screen. Anything else orders the whole drama, with an empty
        // episode id and the drama id.
        popup.buyZhudouCallBack = {
            if (it == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            } else {
                requestHomeModel.dramaPlaceOrder("",dramaId)
            }
        }
        popup.openVipCallBack = {
            var title = "";var status = ""
            when(mlistenPermission){
                1->{title="VIP";status="0"}
                2->{title="SVIP";status="1"}
            }
            startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type",title).putExtra("status",status))
        }
    }

    /**
     * Mode values passed to BuyDramaBottomPopup: 1 for the whole drama, 0 for a single episode.
     */
    var buyAll = 1
    var buySingle = 0
    fun showBuySingle(seriesBean: RadioDramaSeriesBean,dramaNub:Int){
        val list = arrayListOf<RadioDramaSeriesBean>()
        // A one-element list, so the price counts only this episode, and only if it is locked.
        // dramaNub goes into the popup's amount argument.
        list.add(seriesBean)
        val popup = BuyDramaBottomPopup(this,buySingle,mDatabind.tvTitle.text.toString(),coverImgUrl,dramaNub,getAllZhudouPrice(list),mlistenPermission)
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(popup).show()
        popup.buyZhudouCallBack = {
            if (it == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            } else {
                // A single-episode order sends the episode id and leaves the drama id empty.
                requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!,"")
            }
        }
        popup.openVipCallBack = {
            var title = "";var status = ""
            when(mlistenPermission){
                1->{title="VIP";status="0"}
                2->{title="SVIP";status="1"}
            }
            startActivity(Intent(this, VipBuyActivity::class.java).putExtra("type",title).putExtra("status",status))
        }
    }

    /**
     * Counts the episodes whose isAllowPlay is false. A null list counts as 0.
     */
    private fun getPayDramaAmount(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Int{
        if (dramaSeriesList == null) return 0
        val payList = arrayListOf<RadioDramaSeriesBean>()
        dramaSeriesList.forEach {
            if (!it.isAllowPlay){
                payList.add(it)
            }
        }
        return payList.size
    }

    /**
     * Sums price × 100 over locked episodes; a null price counts as "0.0" and a non-numeric one
     * throws. Example: locked prices "2.5" and "1.0" give 250.0 + 100.0 = 350.0.
     */
    private fun getAllZhudouPrice(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Double{
        var res = 0.0
        if (dramaSeriesList==null) return res
        dramaSeriesList.forEach {
            if (!it.isAllowPlay){
                res += (it.price?:"0.0").toDouble()*100
            }
        }
        return res
    }

    /**
     * 是否全部免费播放
     */
    private fun isAllFree(dramaSeriesList: ArrayList<RadioDramaSeriesBean>?):Boolean{
        // A null list counts as all free. The loop stops at the first episode that is not allowed
        // to play.
        if (dramaSeriesList==null) return true
        var res = true
        for (bean in dramaSeriesList) {
            if (!bean.isAllowPlay) {
                res = false
                break
            }
        }
        return res
    }

    override fun initData() {

    }

    /**
     * Binds each tag string to the item's tv_tag text view.
     */
    class DramaTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_drama_tag_layout1) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tv_tag, item)
        }
    }

}
