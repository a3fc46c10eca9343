/*
 * Runs a full-screen player for one audio drama episode, tying the shared music playback service
 * to a seek bar, a scrolling barrage (danmaku) overlay and a subtitle view. Loading is a chain:
 * the episode id from the intent fetches episode detail, that fetches drama detail, and drama
 * detail fills dramaSeriesList and hands a Music playlist to PlayManager through addLocalPlayList.
 * Progress arrives through the PlayProgressListener callback, while status and track-change events
 * from eventViewModel keep the play button, barrages and subtitles in step. Clicks route through
 * onClick to seek, skip, toggle overlays, subscribe, collect, share, or open popups for purchase,
 * speed and the sleep timer. The barrage view must be prepared before its first barrage request,
 * and it is released on back press or destroy.
 */
package com.velvador.ui.drama

import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintSet

import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.utils.DensityUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.velvador.R
import com.velvador.base.BaseActivity
import com.velvador.bean.BarrageBean
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.block.base.popup.SubtitleSpeedPopup
import com.velvador.block.base.utils.CacheUtils
import com.velvador.block.base.utils.StorageUtils
import com.velvador.block.comic.ui.popup.SpaceTipsPopup
import com.velvador.block.drama.model.DramaDetailRequest
import com.velvador.databinding.NewDramaPlayLayoutBinding
import com.velvador.eventViewModel
import com.velvador.ext.updatePlayMode
import com.velvador.musicplayer.MusicPlayerFlag
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.musicplayer.MusicPlayerService.ResponseEntity
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.playback.PlayProgressListener
import com.velvador.musicplayer.playqueue.PlayQueueManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.main.MainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.ui.user.VipBuyActivity
import com.velvador.ui.wallet.BambooBuyActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.ConfigJavaUtils
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.BuyDramaBottomPopup1
import com.velvador.view.pop.CommentListPopup
import com.velvador.view.pop.CountDownPopup
import com.velvador.view.pop.InputEditPopup
import com.velvador.view.pop.QuestionSubmitPopup
import com.velvador.view.pop.SeriesListBottomPop
import com.velvador.view.pop.ShowShareImgPopup
import com.velvador.view.pop.SpeedPopup
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestInviteModel

import java.util.HashMap

import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.controller.IDanmakuView
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer
import master.flame.danmaku.danmaku.model.IDanmakus
import master.flame.danmaku.danmaku.model.IDisplayer
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.model.android.Danmakus
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.util.LogUtils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
@describe:新的播放页面
 */
class NewDramaPlayActivity : BaseActivity<BaseViewModel, NewDramaPlayLayoutBinding>(),
    View.OnClickListener, PlayProgressListener {
    /**
     * Playback position in milliseconds, written by the service's progress reports and by seek bar
     * movement; the seek bar listener formats it for the drag label and passes it to the barrage
     * view.
     */
    private var currentProgress = 0L
    /**
     * Barrage configuration built in initDanmuku; its factory creates every barrage item, so
     * addDanmaku and createDanmaku return without drawing while it is null.
     */
    private var mContext: DanmakuContext? = null
    /**
     * Non-null while the subtitle offset tip is on screen; its item click resets it so a later
     * offset change can open a fresh tip.
     */
    private var spaceTipsPopup: SpaceTipsPopup? = null
    /**
     * Non-null while the subtitle offset popup is open; onClick uses this to choose between
     * opening and dismissing it, and the popup's close click resets it.
     */
    private var subtitleSpeedPopup: SubtitleSpeedPopup? = null
    /**
     * Episode treated as current; set from episode detail and replaced on skip or list pick, and
     * updatePlayStatus reads its subtitleFileUrl to decide whether subtitles are offered.
     */
    private var radioDramaSeriesBean: RadioDramaSeriesBean? = null
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestInviteModel: RequestInviteModel by lazy { RequestInviteModel() }
    private val dramaDetailRequest: DramaDetailRequest by lazy { DramaDetailRequest() }
    /**
     * Id of the current episode: starts from the intent, follows metaChangedEvent, and keys
     * barrage requests, comments, sending and the stored progress in cacheUtils.
     */
    private var dramaSeriesId: String = ""
    /**
     * Drama id, empty until drama detail arrives; collect, subscribe, share and whole-drama orders
     * all send it.
     */
    private var dramaId: String = ""
    private var coverImgUrl: String = ""
    /**
     * Stays -1 until drama detail arrives; showSeriesPop passes it plus one and openVipCallBack
     * maps it to the product opened in VipBuyActivity.
     */
    private var mlistenPermission = -1//1 VIP，2 SVIP
    /**
     * Tracks whether the barrage overlay is shown; flipped by the iv_dm click.
     */
    private var isDmOpen = true
    /**
     * Text of the last barrage submitted, kept so sendBarrageResult can draw it locally once the
     * server accepts it.
     */
    private var content = ""
    /**
     * Playlist id handed to PlayManager.play in addLocalPlayList; empty until chooseSeriesV2 sets
     * it to the drama id followed by the episode name.
     */
    private var pid = ""
    /**
     * Episodes in server order; skip and subtitle code treat its indices as matching
     * PlayManager.position().
     */
    private var dramaSeriesList = ArrayList<RadioDramaSeriesBean>()
    /**
     * Label built from drama detail as status flag plus episode count, passed to the episode list
     * and buy popups.
     */
    private var totalSeriesStr = ""
    /**
     * Drama state from drama detail, "0" when absent, passed on to the buy popup.
     */
    private var dramaStatus = "0"
    /**
     * Per-episode progress store keyed by episode id; addLocalPlayList seeds new episodes with 0
     * and reads the stored value to resume.
     */
    private val cacheUtils = CacheUtils.get()
    private var mDanmakuView: IDanmakuView? = null
    /**
     * Barrages loaded for the current episode; cleared and refilled on every list result.
     */
    var mBarrageList: ArrayList<BarrageBean> = arrayListOf()
    /**
     * Parser that yields an empty collection, so the view starts with no items and every barrage
     * is added one at a time afterwards.
     */
    private val parser: BaseDanmakuParser = object : BaseDanmakuParser() {
        override fun parse(): IDanmakus {
            return Danmakus()
        }
    }
    var buySingle = 0
    var buySingleDiscountPrice = 0
    /**
     * Stays true until the first non-zero progress report, which triggers the one-time resume
     * marker.
     */
    private var isFirstComing = true
    var buyAll = 1

    /**
     * Sets up the status bar, reads the episode id, requests episode detail, registers for
     * progress, wires the seek bar and prepares the barrage view; the progress listener added here
     * is removed in onDestroy.
     */
    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(false)
            titleBar(mDatabind.clToolbar)
            init()
        }
        mDatabind.click = this
        StorageUtils.activity = this
        StorageUtils.isPlayer = true
        // A missing extra becomes an empty id, which is still sent to the detail request.
        dramaSeriesId = intent.getStringExtra("dramaSeriesId").let { it ?: "" }
        // The result of this request starts the loading chain handled in createObserver.
        requestHomeModel.dramaSeriesDetail(dramaSeriesId)

        //监听播放进度
        MusicPlayerService.addProgressListener(this)

        // While dragging, the time labels and barrages follow the thumb at once, but the player is
        // sought only when the finger lifts, so one drag causes one seek.
        mDatabind.progressSb.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                currentProgress = progress.toLong()
                mDatabind.tvPb1.text = FormatUtil.formatTime(currentProgress)
                // onProgressUpdate also moves the bar, firing this with fromUser false; those
                // calls are skipped so barrages keep their own clock and are not sought on every
                // report.
                if (fromUser) {
                    mDanmakuView?.seekTo(currentProgress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // vPbTime is the overlay that shows the dragged time; it is hidden again when the
                // drag ends.
                mDatabind.vPbTime.visibility = View.VISIBLE
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mDatabind.vPbTime.visibility = View.GONE
                if (seekBar != null) {
                    // The bar's value is in milliseconds, the same unit PlayManager.seekTo takes
                    // here.
                    PlayManager.seekTo(seekBar.progress)
                }
                // Subtitles are restarted after the seek so they resume in step with the new
                // position.
                mDatabind.subtitleView.start()
            }
        })
        // Called after dramaSeriesId is read, because the prepared callback requests barrages for
        // that id.
        initDanmuku()
    }

    /**
     * Both branches write the same views; the first branch also, on the first non-zero report,
     * waits one second and, if the play button still shows paused, places the resume marker.
     * Example: resumed at 60000 of 240000 while paused, so the marker sits about a quarter of the
     * way along the bar.
     */
    override fun onProgressUpdate(progress: Long, max: Long, music: Music?) {
        currentProgress = progress
        if (isFirstComing) {
            mDatabind.progressSb.setProgress(progress.toInt())
            mDatabind.progressSb.setMax(max.toInt())
            mDatabind.progressTv.text = FormatUtil.formatTime(progress)
            mDatabind.durationTv.text = FormatUtil.formatTime(max)
            mDatabind.tvPb2.text = FormatUtil.formatTime(max)
            // Zero means playback has not yet reported a real position, so the flag stays set and
            // the check waits for a later report.
            if (progress != 0L) {
                isFirstComing = false
                mDatabind.playPauseIv.postDelayed({
                    if (!mDatabind.playPauseIv.isPlaying) {
                        resetXy(progress, max)
                    }
                }, 1000)
            }
        } else {
            mDatabind.progressSb.setProgress(progress.toInt())
            mDatabind.progressSb.setMax(max.toInt())
            mDatabind.progressTv.text = FormatUtil.formatTime(progress)
            mDatabind.durationTv.text = FormatUtil.formatTime(max)
            mDatabind.tvPb2.text = FormatUtil.formatTime(max)
        }

    }

    /**
     * Places ivCurrentPos above the seek bar thumb: the x comes from getThumbPosition shifted left
     * by 25 dp and the y is the bar's top minus 44 dp, both applied as start and top margins
     * against clRoot. Example: thumb at 300 px with density 3 gives a start margin of 300 - 75 =
     * 225 px.
     */
    private fun resetXy(progress: Long, max: Long) {
        val x =
            (mDatabind.progressSb.getWidth() * (progress.toFloat() / max.toFloat())).toInt()
        Log.e("-----progress", "${progress.toFloat()},x=$x")

        val options = BitmapFactory.Options()
        BitmapFactory.decodeResource(
            resources,
            R.mipmap.seekbar_current_pos_icon, options
        )
        val optWidth = options.outWidth

        val progressSbLeft = getThumbPosition(mDatabind.progressSb).x
        val markerX = (progressSbLeft - DensityUtil.dip2px(this, 25f)).toInt()
        val progressSbTop = mDatabind.progressSb.y
        val markerY = (progressSbTop - DensityUtil.dip2px(this, 44f)).toInt()

        mDatabind.ivCurrentPos.visibility = View.VISIBLE
        // Cloning copies every current constraint of the root, so applying the set changes only
        // the marker's start and top connections.
        val constraintNew = ConstraintSet()
        constraintNew.clone(mDatabind.clRoot)
        constraintNew.connect(
            R.id.iv_current_pos,
            ConstraintSet.START, R.id.cl_root,
            ConstraintSet.START, markerX
        )
        constraintNew.connect(
            R.id.iv_current_pos,
            ConstraintSet.TOP, R.id.cl_root,
            ConstraintSet.TOP, markerY
        )

        constraintNew.applyTo(mDatabind.clRoot)
    }

    /**
     * Computes the thumb's x as width * progress / max, adds thumbOffset, then subtracts half the
     * thumb width, where the width is thumbOffset unless that is zero, in which case the
     * drawable's intrinsic width is used. Example: width 1000, progress 30 of 100, thumbOffset 0,
     * thumb 40 px: 300 - 20 = 280.
     */
    fun getThumbXPosition(seekBar: SeekBar): Int {
        val max = seekBar.max
        val current = seekBar.progress
        val pos = seekBar.width * current / max
        // 获取 thumb 的宽度
        val thumb = seekBar.thumb
        var thumbWidth = seekBar.thumbOffset // thumbOffset 表示 thumb 的偏移量
        if (thumbWidth == 0) {
            thumbWidth = thumb?.intrinsicWidth ?: 0
        }
        val thumbOffsetX = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            pos + seekBar.thumbOffset
        } else {
            pos
        }
        return if (thumbWidth > 0) {
            thumbOffsetX - thumbWidth / 2
        } else {
            thumbOffsetX
        }
    }
    /**
     * Returns the thumb's left edge inside the bar's padded track; y is always 0, and (0, 0) comes
     * back when there is no thumb or it has zero width. Example: width 1080 with 40 px padding
     * each side gives 1000, progress 333 of 1000 gives 33%, so 330 - 20 for a 40 px thumb, plus
     * thumbOffset.
     */
    fun getThumbPosition(seekBar: SeekBar): Point {
        val thumbOffset = seekBar.thumbOffset
        val thumb: Drawable? = seekBar.getThumb()
        if (thumb == null || thumb.getIntrinsicWidth() == 0) {
            return Point(0, 0)
        }
        val thumbW: Int = thumb.getIntrinsicWidth()
        val width: Int = seekBar.getWidth() - seekBar.getPaddingStart() - seekBar.getPaddingEnd()
        val progress: Int = seekBar.getProgress()
        val maxProgress: Int = seekBar.getMax()
        var progressPercent = 0
        if (maxProgress > 0) {
            // Integer percent truncates, so the result moves in steps of 1% of the track; 999 of
            // 1000 gives 99, and a max of 0 leaves it at 0.
            progressPercent = progress * 100 / maxProgress
        }
        val progressXOnSeek = (width / 100f * progressPercent).toInt()

        val startXOnSeek = progressXOnSeek - thumbW / 2f
        return Point((startXOnSeek + thumbOffset).toInt(), 0)
    }

    /**
     * Refreshes the sleep timer label from MainActivity.countDownTime, re-queries the collect
     * state, and resumes barrages only if the view is prepared, paused and the play button shows
     * playing.
     */
    override fun onResume() {
        super.onResume()
        if (MainActivity.countDownTime > 0) {
            mDatabind.tvDingshiTime.visibility = View.VISIBLE
            mDatabind.tvDingshiTime.text =
                FormatUtil.distime(MainActivity.countDownTime, "HH:mm")
        } else {
            mDatabind.tvDingshiTime.visibility = View.GONE
        }
        //暂停后更新状态
        requestHomeModel.collectQuery(dramaId)

        // Barrage calls are limited to a prepared view, and barrages resume only when the play
        // button is in playing state, so a paused track keeps still barrages.
        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            if (mDanmakuView != null && mDanmakuView!!.isPaused && mDatabind.playPauseIv.isPlaying) {
                mDanmakuView?.resume()
            }
        }
    }

    /**
     * Barrages stop while the screen is not in front; onResume restarts them under its own
     * conditions.
     */
    override fun onPause() {
        super.onPause()
        if (mDanmakuView != null && mDanmakuView!!.isPrepared) {
            mDanmakuView!!.pause()
        }
    }

    /**
     * Subtitles restart on return only if the service is actually playing, pairing with the pause
     * in onStop.
     */
    override fun onRestart() {
        super.onRestart()
        if (PlayManager.isPlaying()) {
            mDatabind.subtitleView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        // Pausing only a running subtitle view avoids acting on one that never started.
        if (mDatabind.subtitleView.isSubtitleWork) {
            mDatabind.subtitleView.pause()
        }
    }

    /**
     * Unregistering stops the service from calling into this destroyed screen; the barrage view is
     * released and nulled so later ?. calls do nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        MusicPlayerService.removeProgressListener(this)
        mDatabind.subtitleView.destroy()
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView!!.release()
            mDanmakuView = null
        }
    }

    /**
     * Releases the barrage view as soon as the user backs out; nulling it keeps onDestroy from
     * releasing it a second time.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mDatabind.subtitleView.pause()
        if (mDanmakuView != null) {
            // dont forget release!
            mDanmakuView!!.release()
            mDanmakuView = null
        }
    }

    /**
     * Configures scrolling barrages: at most 10 right-to-left lines, overlap prevention for
     * scrolling and top-fixed types, stroked text of width 3, no merging of duplicates, speed and
     * text scale 1.2 and a 40 px margin. The first barrage request waits for the prepared
     * callback, so items are added to a ready view.
     */
    private fun initDanmuku() {
        val maxLinesPair = HashMap<Int, Int>()
        maxLinesPair[BaseDanmaku.TYPE_SCROLL_RL] = 10 // 滚动弹幕最大显示10行

        // 设置是否禁止重叠
        val overlappingEnablePair = HashMap<Int, Boolean>()
        overlappingEnablePair[BaseDanmaku.TYPE_SCROLL_RL] = true
        overlappingEnablePair[BaseDanmaku.TYPE_FIX_TOP] = true
        mDanmakuView = mDatabind.danmakuView

        mContext = DanmakuContext.create()
        mContext?.apply {

            setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3f)
                ?.setDuplicateMergingEnabled(false)
                ?.setScrollSpeedFactor(1.2f)
                ?.setScaleTextSize(1.2f)
                //设置弹幕最大行数
                ?.setMaximumLines(maxLinesPair)
                //不同类型的弹幕是否进行防重叠
                ?.preventOverlapping(overlappingEnablePair)?.setDanmakuMargin(40)
        }
        mDanmakuView?.setCallback(object : DrawHandler.Callback {
            // Fires once the view has applied the context, and loads the barrage list for the
            // current episode.
            override fun prepared() {
                requestHomeModel.getBarrageList(dramaSeriesId)
            }

            override fun updateTimer(timer: DanmakuTimer) {}
            override fun danmakuShown(danmaku: BaseDanmaku) {}
            override fun drawingFinished() {

            }
        })
        mDanmakuView?.prepare(parser, mContext)
        // Turns on the library's drawing cache for barrage items.
        mDanmakuView?.enableDanmakuDrawingCache(true)
    }


    /**
     * Registers every LiveData observer. The load chain runs episode detail, then drama detail and
     * counts, then drama detail's playlist build plus subscribe and collect queries; the other
     * observers react to user actions and service events.
     */
    override fun createObserver() {

        // After a successful payment the drama detail is reloaded so the episodes' isAllowPlay
        // flags and the rebuilt playlist reflect the purchase.
        eventViewModel.paySuccess.observeInActivity(this) {
            if (it) {
                requestHomeModel.dramaDetail(dramaId)
            }
        }

        eventViewModel.dramaSeekbarProgressEvent.observe(this, { })


        // On success it shows the cover and names and requests drama detail and counts only when
        // dramaInfoVo is present, then stores the episode and syncs the play button and mode icon;
        // on error it shows the message and closes the screen.
        requestHomeModel.dramaSeriesDetailResult.observe(this, {
            parseState(it, {
                if (it.dramaInfoVo != null) {
                    GlideUtils.loadImageRound(
                        this,
                        mDatabind.ivCover,
                        it.dramaInfoVo!!.coverImgUrl,
                        20
                    )
                    mDatabind.tvSetName.text = it.name
                    mDatabind.tvDramaName.text = it.dramaInfoVo?.name
                    requestHomeModel.dramaDetail(it.dramaId!!)
                    dramaDetailRequest.getV2DramaGetDramaCount(it.dramaId!!)
                }
                radioDramaSeriesBean = it
                updatePlayStatus(PlayManager.isPlaying())
                updateMode(false)
            }, {
                ToastUtils.showShort(it.errorMsg)
                finish()
            })
        })

        // Stores drama id, state, cover and listen permission, requests the subscribe state, sets
        // the title's permission badge, then rebuilds the episode list and the playlist.
        requestHomeModel.dramaDetailResult.observe(this, {
            parseState(it, {
                dramaId = it.dramaId ?: ""
                dramaStatus = it.state ?: "0"
                coverImgUrl = it.coverImgUrl ?: ""
                mlistenPermission = it.listenPermission
                requestHomeModel.querySubscribe(dramaId)

                // 1 shows the VIP badge, 2 the SVIP badge, and any other value clears the drawable
                // so a badge from earlier detail does not remain.
                when (it.listenPermission) {
                    1 -> {
                        val vipIcon =
                            resources.getDrawable(R.mipmap.popup_vip_icon)
                        mDatabind.tvDramaName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            vipIcon,
                            null
                        )
                    }

                    2 -> {
                        val svipIcon =
                            resources.getDrawable(R.mipmap.popup_svip_icon)
                        mDatabind.tvDramaName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            svipIcon,
                            null
                        )
                    }

                    else -> {
                        mDatabind.tvDramaName.setCompoundDrawablesWithIntrinsicBounds(
                            null,
                            null,
                            null,
                            null
                        )
                    }
                }

                //当前状态+共x集
                totalSeriesStr = it.stateFlag + "·共" + it.dramaSeriesList?.size + "集"
                // Clearing first means a repeated detail load, after payment or dramaResult,
                // replaces the episodes instead of appending them.
                dramaSeriesList.clear()
                it.dramaSeriesList?.let {
                    dramaSeriesList.addAll(it)
                }
                //添加播放列表
                addLocalPlayList()
                // Queries the collect state as soon as the drama id is known, since the onResume
                // query may have run with an empty id.
                requestHomeModel.collectQuery(it.dramaId ?: "")
            }, {

            })
        })

        // State 0 shows white text with the uncollected icon, anything else green with the
        // collected icon; a failed query falls back to the uncollected look.
        requestHomeModel.collectQueryResult.observe(this, {
            parseState(it, {
                mDatabind.tvCollect.setTextColor(if (it.state == 0) resources.getColor(R.color.white) else resources.getColor(
                    R.color.color_9CC569
                ))
                val img =
                    getDrawable(if (it.state == 0) R.mipmap.new_drama_play_uncollect_icon else R.mipmap.new_drama_play_collect_icon)
                mDatabind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
            }, {
                mDatabind.tvCollect.setTextColor(resources.getColor(R.color.white))
                val img = getDrawable(R.mipmap.new_drama_play_uncollect_icon)
                mDatabind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
            })
        })

        // Adjusts the count shown in tvCollect by one, so its text must hold an integer; state 0
        // means the drama is now uncollected. Example: label "12" and state 1 give "13", state 0
        // gives "11".
        requestHomeModel.saveOrCancelCollectResult.observe(this, {
            parseState(it, {
                var collectCount =
                    Integer.parseInt(mDatabind.tvCollect.text.toString())
                if (it.state == 0) {
                    mDatabind.tvCollect.text = (--collectCount).toString()
                } else {
                    mDatabind.tvCollect.text = (++collectCount).toString()
                }
                mDatabind.tvCollect.setTextColor(if (it.state == 0) resources.getColor(R.color.white) else resources.getColor(
                    R.color.color_9CC569
                ))
                val img =
                    getDrawable(if (it.state == 0) R.mipmap.new_drama_play_uncollect_icon else R.mipmap.new_drama_play_collect_icon)
                mDatabind.tvCollect.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
            }, {
            })
        })

        // Hides the loading shown by the share click; with a non-empty poster URL the share link
        // is shareDramaUrl plus dramaId, followed by "&invite_id=" and the invite id when logged
        // in.
        requestInviteModel.generatePosterImageData.observe(this, {
            parseState(it, {
                dismissLoading()
                if (it.url!!.isNotEmpty()) {
                    if (CacheUtil.isLogin()) {
                        showSharePop(it.url!!, it.shareDramaUrl + dramaId + "&invite_id=" + CacheUtil.inviteId)
                    } else {
                        showSharePop(it.url!!, it.shareDramaUrl + dramaId)
                    }
                }

            }, {

            })
        })


        //播放开始事件
        eventViewModel.metaChangedEvent.observeInActivity(this) { music ->
            if (music.isAllowPlay) {
                // When a new track starts, the episode name is updated only if it is in this
                // drama's list, but barrages and comments always follow the new track id.
                val bean1 =
                    dramaSeriesList.find { t -> t.dramaSeriesId == music.mid }
                if (bean1 != null) mDatabind.tvSetName.text = bean1.name
                dramaSeriesId = music.mid ?: ""
                requestHomeModel.getBarrageList(music.mid ?: "")
            }
        }

        //获取弹幕列表
        requestHomeModel.getBarrageListResult.observe(this, {
            // The stored list and on-screen items are cleared first so an episode with no barrages
            // shows none from the previous one; the view is started only if the play button shows
            // playing.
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
        })

        //发弹幕结果
        requestHomeModel.sendBarrageResult.observe(this, {
            // On success the submitted text is drawn locally through createDanmaku, which places
            // it at the barrage view's current time rather than at the bean's time field.
            parseState(it, {
                if (mDanmakuView != null) {
                    createDanmaku(
                        BarrageBean(
                            null,
                            content,
                            null, null,
                            null,
                            null,
                            mDatabind.progressSb.progress / 1000 + 3,
                            null
                        )
                    )
                }
            }, {
                ToastUtils.showShort(it.errorMsg)
            })
        })

        // Shows loading on the play button until the player is prepared, syncs play state and
        // copies the status percent into the bar's secondary progress.
        eventViewModel.statusChangedEvent.observeInActivity(this) {
            mDatabind.playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            mDatabind.progressSb.secondaryProgress = it.percent.toInt()
            LogUtils.debugInfo("StatusChangedEvent")
        }

        // Reloads drama detail after this request succeeds so episode flags update.
        requestHomeModel.dramaResult.observe(this, {
            parseState(it, {
                requestHomeModel.dramaDetail(dramaId)
            }, {

            })
        })

        requestHomeModel.saveOrCancelSubscribeResult.observe(this, {
            parseState(it, {
                //通知订阅页面刷新
                eventViewModel.subscribeListFreshEvent.value = true
                // Re-queries so the button shows the server's new state.
                requestHomeModel.querySubscribe(dramaId)
            })
        })

        // State 0 shows the unsubscribed icon, "订阅" and white text; anything else shows the
        // subscribed icon, "已订阅" and green.
        requestHomeModel.querySubscribeResult.observe(this, {
            parseState(it, {
                val img =
                    resources.getDrawable(if (it.state == 0) R.mipmap.new_drama_play_undingyue_icon else R.mipmap.new_drama_play_dingyue_icon)
                mDatabind.tvDingyue.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
                mDatabind.tvDingyue.text = if (it.state == 0) "订阅" else "已订阅"
                mDatabind.tvDingyue.setTextColor(if (it.state == 0) resources.getColor(R.color.white) else resources.getColor(
                    R.color.color_9CC569
                ))
            })
        })

        // Counts overwrite the labels only when positive, so a zero count leaves the layout's own
        // text.
        dramaDetailRequest.v2DramaGetDramaCount.observe(this, { state ->
            parseState(state, {
                if (it.collectCount!! > 0) {
                    mDatabind.tvCollect.text =
                        it.collectCount.toString()
                }
                if (it.commentCount!! > 0) {
                    mDatabind.tvComment.text =
                        it.commentCount.toString()
                }
            }, {

            })
        })

    }


    /**
     * Adds every barrage as a non-live item; each one carries its own time, so order in the list
     * does not matter.
     */
    private fun setDanmuList(mList: List<BarrageBean>) {
        for (barrage in mList) {
            addDanmaku(false, barrage)
        }
    }

    /**
     * Builds a right-to-left item with priority 0, so unlike createDanmaku it is not forced on
     * screen. bulletScreenTime is in seconds and is scaled to milliseconds: 42 becomes 42000.
     * Returns quietly when the context or view is missing.
     */
    private fun addDanmaku(islive: Boolean, barrageBean: BarrageBean) {
        var danmaku: BaseDanmaku? = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku == null || mDanmakuView == null) {
            return
        }
        danmaku.text = "${barrageBean.content}"
        danmaku.padding = 2
        danmaku.priority = 0 // 1:一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = islive
        danmaku.setTime(barrageBean.bulletScreenTime * 1000L)
        danmaku.textSize = 36f
        danmaku.textColor = Color.WHITE
        mDanmakuView?.addDanmaku(danmaku)
    }

    /**
     * Builds the item for the user's own barrage, timed at the view's current time so it appears
     * immediately.
     */
    private fun createDanmaku(barrageBean: BarrageBean) {
        var danmaku: BaseDanmaku? = mContext?.mDanmakuFactory?.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL)
        if (danmaku == null || mDanmakuView == null) {
            return
        }
        danmaku.text = "${barrageBean.content}"
        danmaku.padding = 2
        danmaku.priority = 1 // 1:一定会显示, 一般用于本机发送的弹幕
        danmaku.isLive = false
        danmaku.setTime(mDanmakuView!!.currentTime)
        danmaku.textSize = 36f
        danmaku.textColor = Color.WHITE
        mDanmakuView?.addDanmaku(danmaku)
    }


    /**
     * 刷新播放控制view状态
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        // Acts only when the requested state differs from the button, so repeated status events do
        // nothing. Starting plays the button animation, resumes barrages, shows subtitles and
        // syncs the speed icon; when the episode has a subtitle URL, a service call is made and on
        // its response the subtitle view is rebound 250 ms later.
        if (isPlaying && !mDatabind.playPauseIv.isPlaying) {
            mDatabind.playPauseIv.play()
            if (mDanmakuView != null) {
                mDanmakuView?.resume()
            }
            mDatabind.subtitleView.visibility = View.VISIBLE
            if (MusicPlayerService.getInstance().mp != null) {
                setSpeedIcon(MusicPlayerService.getInstance().mp.speed)
                if (radioDramaSeriesBean != null) {
                    if (!radioDramaSeriesBean!!.subtitleFileUrl.equals("")) {
                        mDatabind.tvSubtitle.visibility = View.VISIBLE
                        val musicService = MusicPlayerService.getInstance()
                        musicService.getDramaSeriesDetail("",
                            object : Callback<ResponseEntity<RadioDramaSeriesBean>> {
                                override fun onResponse(
                                    call: Call<ResponseEntity<RadioDramaSeriesBean>>,
                                    response: Response<ResponseEntity<RadioDramaSeriesBean>>
                                ) {
                                    // After 250 ms the subtitle view is reset, bound to the
                                    // service's player and given the subtitle of the list item at
                                    // PlayManager.position(); if that index is outside
                                    // dramaSeriesList it just restarts with its previous subtitle.
                                    mDatabind.subtitleView.postDelayed({
                                        try {
                                            val clickPosition = PlayManager.position()
                                            val clickItem: RadioDramaSeriesBean =
                                                dramaSeriesList[clickPosition]
                                            mDatabind.subtitleView.reset()
                                            mDatabind.subtitleView.bindToMediaPlayer(musicService.mp)
                                            mDatabind.subtitleView.setSubtitlePath(
                                                clickItem.subtitleFileUrl
                                            )
                                        } catch (e: IndexOutOfBoundsException) {
                                            mDatabind.subtitleView.start()
                                        }
                                    }, 250)
                                }

                                override fun onFailure(
                                    call: Call<ResponseEntity<RadioDramaSeriesBean>>,
                                    t: Throwable
                                ) {
                                }
                            })
                    } else {
                        mDatabind.tvSubtitle.visibility = View.GONE
                    }
                }
            }

        } else if (!isPlaying && mDatabind.playPauseIv.isPlaying) {
            // Stopping pauses the button animation and barrages and hides the subtitle view.
            mDatabind.playPauseIv.pause()
            if (mDanmakuView != null) {
                mDanmakuView?.pause()
            }

            mDatabind.subtitleView.visibility = View.GONE
        }
    }

    /**
     * 刷新播放循环模式
     */
    fun updateMode(isChange: Boolean) {
        // createObserver passes false and the mode button passes true.
        updatePlayMode(mDatabind.playModeView, isChange)
    }


    override fun initData() {

    }

    /**
     * Dispatches every click bound through mDatabind.click; the playback controls check login or
     * playing state before acting.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_return -> {
                finish()
            }

            R.id.back_view -> {
                //后退15秒
                if (PlayManager.isPlaying()) {
                    // Rewinds 15 s only while playing and past the first 15 s; nearer the start
                    // nothing happens. Example: 20000 goes to 5000, 10000 is left alone.
                    if (mDatabind.progressSb.progress > 15000) {
                        var position =
                            mDatabind.progressSb.progress - 15000
                        PlayManager.seekTo(position)
                        if (mDanmakuView != null) {
                            mDanmakuView?.seekTo(position.toLong())
                        }
                    }
                }
            }

            R.id.forward_view -> {
                //前进15秒
                if (PlayManager.isPlaying()) {
                    // Adds 15 s with no upper clamp; 230000 on a 240000 track is passed to seekTo
                    // as 245000.
                    var position =
                        mDatabind.progressSb.progress + 15000
                    PlayManager.seekTo(position)
                    if (mDanmakuView != null) {
                        mDanmakuView?.seekTo(position.toLong())
                    }
                }
            }

            R.id.iv_current_pos -> {
                mDatabind.ivCurrentPos.visibility = View.GONE
            }

            R.id.playPauseIv -> {
                mDatabind.ivCurrentPos.visibility = View.GONE
                // Logged-in users toggle playback and subtitles follow the new state; others get a
                // toast and the login screen.
                if (CacheUtil.isLogin()) {
                    PlayManager.playPause()
                    if (PlayManager.isPlaying())
                        mDatabind.subtitleView.start()
                    else
                        mDatabind.subtitleView.pause()
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }

            // Needs login and a connected service. In list loop the next index wraps from the last
            // episode to 0, e.g. 11 of 12 gives 0; an unlocked episode plays via PlayManager.next,
            // a locked one goes to chooseSeriesV2 with its 1-based number, which opens the buy
            // popup. Other modes than list and single loop do nothing.
            R.id.next_view -> {
                if (CacheUtil.isLogin()) {
                    //下一首
                    if (PlayManager.isPlaybackServiceConnected()) {
                        val selectPosition: Int = PlayManager.position()
                        val mode: Int = PlayQueueManager.getPlayModeId()
                        if (mode == MusicPlayerFlag.LOOP_LIST) { //列表循环
                            val clickPosition =
                                if (selectPosition == dramaSeriesList.size - 1) 0 else selectPosition + 1
                            val clickItem = dramaSeriesList.getOrNull(clickPosition) ?: return
                            radioDramaSeriesBean = clickItem
                            // Switches the play controls to playing before the track actually
                            // changes.
                            updatePlayStatus(true)
                            if (clickItem.isAllowPlay) {
                                PlayManager.next()
                            } else {
                                chooseSeriesV2(clickItem, clickPosition + 1)
                            }
                        } else if (mode == MusicPlayerFlag.LOOP_ONLY) {
                            PlayManager.next()
                        }
                    } else {
                        ToastUtils.showShort("初始化未完成")
                        return
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }

            R.id.previous_view -> {
                 if (CacheUtil.isLogin()) {
                    //上一首
                    if (PlayManager.isPlaybackServiceConnected()) {
                        val selectPosition: Int = PlayManager.position()
                        val mode: Int = PlayQueueManager.getPlayModeId()
                        if (mode == MusicPlayerFlag.LOOP_LIST) { //列表循环
                            // In list loop the previous index wraps from 0 to the last episode,
                            // e.g. 0 of 12 gives 11, otherwise it steps back by one.
                            val clickPosition =
                                (if (selectPosition == 0) dramaSeriesList.size else selectPosition) - 1
                            val clickItem = dramaSeriesList.getOrNull(clickPosition) ?: return
                            radioDramaSeriesBean = clickItem
                            updatePlayStatus(true)
                            if (clickItem.isAllowPlay) {
                                PlayManager.prev()
                            } else {
                                chooseSeriesV2(clickItem, clickPosition + 1)
                            }

                        } else if (mode == MusicPlayerFlag.LOOP_ONLY) {
                            PlayManager.prev()
                        }
                    } else {
                        ToastUtils.showShort("初始化未完成")
                        return
                    }
                } else {
                    ToastUtils.showShort("您还没有登录哦~")
                    startActivity(Intent(this, UserLoginMainActivity::class.java))
                }
            }

            R.id.play_mode_view -> {
                updateMode(true)
            }

            R.id.play_mode_music -> {
                showSeriesPop()
            }

            // Toggles the barrage view, its overlay and the send button together and swaps the
            // icon; barrages keep their timing while hidden.
            R.id.iv_dm -> {
                if (isDmOpen) {
                    mDatabind.ivDm.setImageResource(R.drawable.ic_barrage_01_00)
                    mDatabind.danmakuView.visibility = View.GONE
                    mDatabind.viewDm.visibility = View.GONE
                    mDatabind.tvSendDm.visibility = View.GONE
                    isDmOpen = false
                    mDatabind.danmakuView.visibility = View.GONE
                } else {
                    mDatabind.ivDm.setImageResource(R.drawable.ic_barrage_01_01)
                    mDatabind.danmakuView.visibility = View.VISIBLE
                    mDatabind.tvSendDm.visibility = View.VISIBLE
                    mDatabind.viewDm.visibility = View.VISIBLE
                    isDmOpen = true
                    mDatabind.danmakuView.visibility = View.VISIBLE
                }
            }

            // The loading shown here is hidden in the generatePosterImageData observer.
            R.id.iv_share -> {
                showLoading("")
                requestInviteModel.generatePosterImage(dramaId)
            }

            R.id.tv_send_dm -> {
                showSendPop()
            }

            R.id.tv_comment -> {
                showCommentPopup()
            }

            R.id.tv_dingyue -> {
                // Sends a toggle request; the result observer re-queries the state and tells the
                // subscribe list to refresh.
                val map = HashMap<String, String>()
                map["dramaId"] = dramaId
                requestHomeModel.saveOrCancelSubscribe(map)
            }

            R.id.tv_collect -> {
                requestHomeModel.saveOrCancelCollect(dramaId)
            }

            R.id.tv_beishu -> {
                // The speed popup opens only when the service has a player, since it starts from
                // the player's current speed.
                if (MusicPlayerService.getInstance().mp != null)
                    showSpeedPop(MusicPlayerService.getInstance().mp.speed)
            }

            R.id.tv_service -> {
                showQuestionDialog()
            }

            R.id.tv_dingshi -> {
                showCountDownPopup()
            }

            R.id.tv_subtitle_icon -> {
                // The view's tag must hold a string; "1" means subtitles are shown, and each click
                // flips the tag, the view and the icon.
                val tag = v.tag as String
                if (tag.equals("1")) {
                    v.tag = "0"
                    mDatabind.subtitleView.pause()
                    mDatabind.subtitleView.visibility = View.GONE
                    mDatabind.tvSubtitleIcon.setImageResource(R.drawable.ic_subtitle_open_01_00)
                } else {//高亮
                    v.tag = "1"
                    mDatabind.subtitleView.start()
                    mDatabind.subtitleView.visibility = View.VISIBLE
                    mDatabind.tvSubtitleIcon.setImageResource(R.drawable.ic_subtitle_open_01_01)
                }
            }

            R.id.tv_subtitle_adjust -> {
                // A second click dismisses the open popup; the popup's own close click resets the
                // field.
                if (subtitleSpeedPopup == null) {
                    openSubtitleSpeedPopup()
                } else {
                    subtitleSpeedPopup!!.dismiss()
                }
            }
        }
    }

    /**
     * Opens the comment list for the current episode and drama without drag or automatic keyboard;
     * it is destroyed on dismiss.
     */
    private fun showCommentPopup() {
        val popup = CommentListPopup(this, dramaSeriesId, dramaId)
        XPopup.Builder(this)
            .enableDrag(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()

        popup.commentSuccess = {

        }
    }

    /**
     * After the user confirms, the timer label is refreshed the same way as in onResume.
     */
    fun showCountDownPopup() {
        val popup = CountDownPopup(this)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            if (MainActivity.countDownTime > 0) {
                mDatabind.tvDingshiTime.visibility = View.VISIBLE
                mDatabind.tvDingshiTime.text =
                    FormatUtil.distime(MainActivity.countDownTime, "HH:mm")
            } else {
                mDatabind.tvDingshiTime.visibility = View.GONE
            }
        }
    }

    /**
     * A chosen speed is applied only while playing, after a 700 ms delay, and the icon changes
     * only if the service accepts the speed; while paused the choice is discarded.
     */
    fun showSpeedPop(speed: Float) {
        val popup = SpeedPopup(this, speed)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(popup)
            .show()
        popup.positiveCallBack = {
            if (PlayManager.isPlaying()) {
                mDatabind.tvBeishu.postDelayed({
                    val setSpeedResult =
                        MusicPlayerService.getInstance().setSpeed(it.valueF)
                    if (setSpeedResult) {
                        setSpeedIcon(it.valueF)
                    }
                }, 700)

            }
        }
    }

    /**
     * Compares exact floats; the six listed speeds are exactly representable, and any other speed
     * leaves the icon unchanged.
     */
    private fun setSpeedIcon(value: Float) {
        if (value == 0.5f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu05_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        } else if (value == 1.0f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu10_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        } else if (value == 1.25f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu125_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        } else if (value == 1.50f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu15_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        } else if (value == 1.75f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu175_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        } else if (value == 2.0f) {
            val img = getDrawable(R.mipmap.new_drama_play_beishu20_icon)
            mDatabind.tvBeishu.setCompoundDrawablesWithIntrinsicBounds(null, img, null, null)
        }

    }

    /**
     * For a logged-in user and an unlocked episode, loads its comments, then plays it from
     * PlayManager's list if present or requests a playlist and rebuilds the local one; a locked
     * episode opens the buy popup with the given 1-based number, and a logged-out user is sent to
     * login.
     */
    fun chooseSeriesV2(seriesBean: RadioDramaSeriesBean, position: Int) {
        val isLogin = CacheUtil.isLogin()
        if (isLogin) {
            if (seriesBean.isAllowPlay) {
                //评论详情
                requestHomeModel.dramaCommentList(
                    true,
                    seriesBean.dramaSeriesId ?: ""
                )
                var updatePosition = 0
                var isFound = false
                if (PlayManager.getPlayList().size > 0) {
                    var i = 0
                    val size = PlayManager.getPlayList().size
                    while (i < size) {
                        val musicState = PlayManager.getPlayList()[i]
                        // The loop does not stop at a match, so with duplicate ids the last
                        // matching index is played.
                        if (musicState.mid == seriesBean.dramaSeriesId ?: "") {
                            isFound = true
                            updatePosition = i
                        }
                        i++
                    }
                }
                if (isFound) {
                    //If found then play
                    CacheUtil.savePosition(0)
                    PlayManager.play(updatePosition)
                } else {
                    // The loading shown here is hidden at the end of addLocalPlayList.
                    showLoading("")
                    pid = seriesBean.dramaId!! + seriesBean.name
                    requestHomeModel.addPlayList(seriesBean.dramaId!!)
                    if (!ConfigJavaUtils.currentDramaSeriesId
                            .equals(dramaSeriesId)
                    ) {
                        addLocalPlayList()
                    }
                    dramaSeriesId = seriesBean.dramaSeriesId!!
                }

            } else {
                showBuySingle(seriesBean, position)
                return
            }
        } else {
            ToastUtils.showShort("您还没有登录哦~")
            startActivity(Intent(this, UserLoginMainActivity::class.java))
        }
    }

    /**
     * Builds one Music per episode, choosing url when the play path setting is 1 and spareUrl
     * otherwise, and seeds missing progress entries with 0. The start index is the episode
     * matching dramaSeriesId, or 0 if none match. Example: episodes a, b, c with current b start
     * at index 1, then seek to b's stored progress.
     */
    private fun addLocalPlayList() {
        val playList: MutableList<Music> = ArrayList()
        val urlType: Int = CacheUtil.getPlayPath()
        var position = 0
        val size = dramaSeriesList.size
        for (i in 0 until size) {
            if (dramaSeriesList[i].dramaSeriesId
                    .equals(dramaSeriesId)
            ) {
                position = i
            }
            // Seeding 0 ensures every episode has a stored value for the later getLong lookup.
            if (!cacheUtils.isDramaSeriesExist(dramaSeriesList[i].dramaSeriesId)) {
                cacheUtils.write(dramaSeriesList[i].dramaSeriesId, 0L)
            }
            val music = Music(
                "online", 0, dramaSeriesList[i].dramaSeriesId, dramaSeriesList[i].dramaId,
                null, dramaSeriesList[i].name, null, null, null, dramaSeriesList[i].dramaId,
                0, 0, false, false, if (urlType == 1) {
                    dramaSeriesList[i].url
                } else {
                    dramaSeriesList[i].spareUrl
                },
                null, dramaSeriesList[i].m3u8, dramaSeriesList[i].coverImgUrl,
                dramaSeriesList[i].coverImgUrl, null, 0, null, 0, false, false,
                null, 0, dramaSeriesList[i].listenPermission,
                dramaSeriesList[i].isAllowPlay, false, false, false, 0
            )
            playList.add(music)
        }

        // Saving, playing and seeking are skipped when dramaSeriesId equals
        // ConfigJavaUtils.currentDramaSeriesId, so returning to that episode does not restart it.
        if (!dramaSeriesId.equals(ConfigJavaUtils.currentDramaSeriesId)) {
            //入库
            ObjectBox.saveMusicList(playList)
            // The stored long is narrowed to an int for seekTo.
            PlayManager.play(position, playList, pid)
            //恢复播放进度
            PlayManager.seekTo(
                cacheUtils.getLong(dramaSeriesId).toInt()
            )
        }
        // Runs on every call, including when playback was left untouched.
        MainActivity.isLoadPlayList = 1
        dismissLoading()
    }

    /**
     * Returns at once when the episode has no price. The popup gets the episode price and, twice,
     * the getAllZhudouPrice total of locked episodes; its callbacks open the bamboo purchase
     * screen, place an order, unlock the episode or open the VIP screen.
     */
    fun showBuySingle(seriesBean: RadioDramaSeriesBean, dramaNub: Int) {
        if (seriesBean.price == null) {
            return
        }
        val pricelist: ArrayList<RadioDramaSeriesBean> = arrayListOf()
        pricelist.add(seriesBean)
        val buySingleDiscountPrice = if (seriesBean.price != null) seriesBean.price!!
            .toDouble() else 0.0

        val allZhudouPrice =
            if (seriesBean.price != null) buySingleDiscountPrice else 0.0

        //购买剧集弹窗
        var buyDramaBottomPopup1: BuyDramaBottomPopup1? =
            if (seriesBean.price != null) BuyDramaBottomPopup1(
                this,
                buySingle,
                mDatabind.tvDramaName.text.toString(),
                coverImgUrl,
                dramaNub,
                buySingleDiscountPrice,
                allZhudouPrice,
                getAllZhudouPrice(dramaSeriesList),
                getAllZhudouPrice(dramaSeriesList),
                mlistenPermission,
                totalSeriesStr, seriesBean.dramaSeriesId,
                dramaStatus
            ) else null
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(buyDramaBottomPopup1)
            .show()

        // p1 "1" opens the bamboo purchase screen; otherwise p2 0 orders this episode by its id
        // and any other value orders the whole drama by dramaId.
        buyDramaBottomPopup1?.buyZhudouCallBack = { p1, p2 ->
            if (p1 == "1") {
                startActivity(Intent(this, BambooBuyActivity::class.java))
            } else {
                if (p2 == 0) {
                    requestHomeModel.dramaPlaceOrder(seriesBean.dramaSeriesId!!, "")
                } else {
                    requestHomeModel.dramaPlaceOrder("", dramaId)
                }
            }
        }


        // Unlocks this episode by sending its id.
        buyDramaBottomPopup1?.jiesuoCallBack = {
            val map: HashMap<String, String> =
                HashMap()
            map["dramaSeriesId"] = seriesBean.dramaSeriesId ?: ""
            requestHomeModel.unlockDrama(map)
        }

        // Permission 1 opens the VIP product with status "0", 2 the SVIP product with status "1";
        // any other value sends empty extras.
        buyDramaBottomPopup1?.openVipCallBack = {
            var name = ""
            var status = ""
            when (mlistenPermission) {
                0 -> {

                }

                1 -> {
                    name = "VIP"
                    status = "0"
                }

                2 -> {
                    name = "SVIP"
                    status = "1"
                }
            }
            startActivity(
                Intent(
                    this,
                    VipBuyActivity::class.java
                ).putExtra("type", name).putExtra("status", status)
            )
        }

    }

    /**
     * Sums price times 100 over episodes that are not allowed to play; a null price counts as 0
     * and a null list gives 0. Example: allowed 3.0, locked 1.5 and locked null give 150.0.
     */
    private fun getAllZhudouPrice(dramaSeriesList: java.util.ArrayList<RadioDramaSeriesBean>?): Double {
        var price = 0.0
        if (dramaSeriesList == null) {
            return 0.0
        }
        for (i in 0 until dramaSeriesList.size) {
            if (dramaSeriesList[i].isAllowPlay) {
                continue
            }
            val momPrice =
                if (dramaSeriesList[i].price == null) 0.0 else dramaSeriesList[i].price!!
                    .toDouble()
            price += momPrice * 100
        }
        return price
    }

    /**
     * The submitted text is sent with the episode id and the position in whole seconds, e.g.
     * progress 65400 sends "65"; the text is kept in content for local display.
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
            requestHomeModel.sendBarrage(
                content,
                dramaSeriesId,
                ((mDatabind.progressSb.progress / 1000)).toString()
            )
        }
    }

    /**
     * Login is checked again here; the popup gets the poster, link, cover and drama name and
     * closes itself through its own callback.
     */
    fun showSharePop(picUrl: String, shareDramaUrl: String) {
        if (CacheUtil.isLogin()) {
            val popup =
                ShowShareImgPopup(this, picUrl, shareDramaUrl, coverImgUrl, radioDramaSeriesBean?.dramaInfoVo?.name)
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
     * Passes listen permission plus one, so 0 before drama detail arrives. On a pick the loop
     * finds the episode's index, then sets the id and name and calls chooseSeriesV2 with the
     * 1-based number; the buy callback opens the single-episode purchase.
     */
    fun showSeriesPop() {
        val pop =
            SeriesListBottomPop(this, dramaSeriesList, totalSeriesStr, mlistenPermission + 1, "")
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(pop)
            .show()

        pop.positiveCallBack = {
            var position = 0
            dramaSeriesList.forEachIndexed { index, radioDramaSeriesBean ->
                if (it.dramaSeriesId == radioDramaSeriesBean.dramaSeriesId)
                    position = index
                radioDramaSeriesBean?.let {
                    this.radioDramaSeriesBean = radioDramaSeriesBean
                    updatePlayStatus(true)
                }
            }

            dramaSeriesId = it.dramaSeriesId ?: ""
            mDatabind.tvSetName.text =
                it.name
            chooseSeriesV2(it, position+1)
        }
        pop.downCallBack = {
        }
        pop.buyVipCallBack = { p1, p2 ->
            showBuySingle(p1, p2)
        }
    }

    /**
     * Opens a non-modal popup that lets touches through and has no shadow. Increase and reduce
     * shift the subtitle timing by 500 ms, restore resets it, close clears the field, and any
     * other click opens the offset tip when none is shown.
     */
    private fun openSubtitleSpeedPopup() {
        subtitleSpeedPopup = SubtitleSpeedPopup(this)
        val builder = XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .isTouchThrough(true)
            .isClickThrough(true)
            .popupAnimation(PopupAnimation.TranslateAlphaFromLeft)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
        builder.asCustom(subtitleSpeedPopup).show()
        if (subtitleSpeedPopup != null) {
            subtitleSpeedPopup?.onViewClick = { clickType, delayTime ->
                if (clickType == SubtitleSpeedPopup.CLICK_CLOSE) {
                    subtitleSpeedPopup = null
                }
                if (clickType == SubtitleSpeedPopup.CLICK_INCREASE) {
                    mDatabind.subtitleView.plusSpace(500L)
                }
                if (clickType == SubtitleSpeedPopup.CLICK_RESTORE) {
                    mDatabind.subtitleView.resetSpace()
                }
                if (clickType == SubtitleSpeedPopup.CLICK_REDUCE) {
                    mDatabind.subtitleView.minusSpace(500L)
                }

                if (spaceTipsPopup == null) {
                    if (clickType != SubtitleSpeedPopup.CLICK_CLOSE) {
                        openSpaceTipsPopup()
                    }
                }
            }
        }
    }


    /**
     * Shows the current subtitle offset in seconds, e.g. 1500 ms becomes 1.5, and clears the field
     * when the tip is clicked.
     */
    private fun openSpaceTipsPopup() {
        val currentSpace: Long = mDatabind.subtitleView.currentSpace()
        val seconds = currentSpace.toFloat() / 1000.0F
        spaceTipsPopup = SpaceTipsPopup(this, seconds)
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .hasShadowBg(false)
            .shadowBgColor(Color.TRANSPARENT)
            .asCustom(spaceTipsPopup)
            .show()
        if (spaceTipsPopup != null) {
            spaceTipsPopup?.onItemClick = {
                spaceTipsPopup = null
            }
        }
    }

    private fun showQuestionDialog() {
        // The title joins the drama and episode names with " - ".
        val title = "${mDatabind.tvDramaName.text} - ${mDatabind.tvSetName.text}"
        // Unlike the other popups this one is kept after dismiss, with drag and automatic keyboard
        // turned off.
        XPopup.Builder(this)
            .moveUpToKeyboard(false)
            .isDestroyOnDismiss(false)
            .autoOpenSoftInput(false)
            .autoFocusEditText(false)
            .enableDrag(false)
            .asCustom(
                QuestionSubmitPopup(
                    this, "3", "", title
                )
            )
            .show()
    }


}
