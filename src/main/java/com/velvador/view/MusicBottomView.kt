/*
 * Shows a bottom mini player bar that mirrors the shared PlayManager: cover, title, play/pause and
 * skip controls, plus a countdown of the user's free listening time. On creation it inflates the
 * layout and snapshots its constraints into two ConstraintSets for the expand and shrink
 * transitions. It also wires the click handlers and asks the view model for the free duration and
 * the play list. The results come back through the LiveData observers in createObserver, which
 * fill the stored queue and start a coroutine countdown; when the countdown runs out,
 * MyApplication.hasDuration turns false and playback is paused. That global flag gates the
 * previous, next and play buttons, while events from eventViewModel keep the cover, title, button
 * and rotation in sync.
 */
package com.velvador.view

import android.animation.ObjectAnimator
import android.content.Intent
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseBotViewModel
import com.velvador.base.parseState
import com.velvador.bean.Music
import com.velvador.bean.StatusChangedBean
import com.velvador.eventViewModel
import com.velvador.ext.updatePlayMode
import com.velvador.musicplayer.PlayManager
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.drama.DramaSeriesPlay2Activity
import com.velvador.ui.main.MainActivity
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.view.pop.DurationPopup
import com.velvador.view.pop.PlayListBottomPop
import com.velvador.viewmodel.request.RequestHomeModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * A view container tied to an activity; mViewModel and createObserver come through
 * BaseBotViewModel, with RequestHomeModel as its view model type.
 */
class MusicBottomView(context: AppCompatActivity) :
    BaseBotViewModel<RequestHomeModel>(context) {
    /**
     * Each view is looked up on first access, so none may be touched before the layout is inflated
     * in init.
     */
    val iv_cover by lazy { findViewById<ImageView>(R.id.iv_cover) }
    val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    val tv_time by lazy { findViewById<TextView>(R.id.tv_time) }
    val previous_view by lazy { findViewById<ImageView>(R.id.previous_view) }
    val playPauseIv by lazy { findViewById<PlayPauseView>(R.id.playPauseIv) }
    val next_view by lazy { findViewById<ImageView>(R.id.next_view) }
    val show_list_view by lazy { findViewById<ImageView>(R.id.show_list_view) }
    val play_mode_view by lazy { findViewById<ImageView>(R.id.play_mode_view) }
    val clRoot by lazy { findViewById<ConstraintLayout>(R.id.cl_root) }
    val vBg by lazy { findViewById<PlayerBgView>(R.id.v_bg) }

    /** 封面旋转动画 */
    private var animCoverRotation: ObjectAnimator? = null
    /**
     * Both sets are cloned from clRoot in init; mCsApply is edited to hide v_music and v_top for
     * the shrunk state, while mCsReset keeps the layout as first inflated.
     */
    private val mCsApply = ConstraintSet()
    private val mCsReset = ConstraintSet()

    private var mViewRoot: View? = null
    /**
     * Local copy of the last non-empty play list from the server, cleared and refilled in place on
     * each result.
     */
    var musicList = ArrayList<Music>()
    /**
     * Track shown in the bar; null means nothing is loaded, and the cover and title clicks then do
     * nothing.
     */
    var currentMusic: Music? = null
    lateinit var positiveCallBack: (v: Boolean) -> Unit
    /**
     * Raised when a running countdown is cancelled for a new one, so the cancelled flow's
     * completion does not mark the free time as expired; the next tick clears it.
     */
    var isUserCanale = false
    /**
     * The active countdown coroutine, replaced each time a positive free duration arrives.
     */
    var job: Job? = null


    /**
     * Runs the animated switch and records the new state in the shared MainActivity.isExpansion
     * flag.
     */
    private fun playExpansionStatusSwitch(isExpansion: Boolean) {
        if (isExpansion) {
            playViewExpansion()
        } else {
            playViewShrink()
        }
        MainActivity.isExpansion = isExpansion
    }

    /** 播放视图展开 */
    private fun playViewExpansion() {
        // beginDelayedTransition must come before applyTo so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(clRoot)
        mCsReset.applyTo(clRoot)
    }

    /** 播放视图收缩 */
    private fun playViewShrink() {
        TransitionManager.beginDelayedTransition(clRoot)
        // The hiding is written into mCsApply itself, so that set keeps these views gone;
        // expansion returns through the untouched mCsReset.
        mCsApply.setVisibility(R.id.v_music, View.GONE)
        mCsApply.setVisibility(R.id.v_top, View.GONE)
        mCsApply.applyTo(clRoot)
    }

    init {
        // attachToRoot is true, so the layout becomes a child of this view and the lazy lookups
        // can find their ids.
        mViewRoot = LayoutInflater.from(context).inflate(R.layout.music_bottom_pop, this, true)

        //初始化，动画相关的
        mCsApply.clone(clRoot)
        // Cloning right after inflation captures the unmodified constraints, which mCsReset later
        // reapplies.
        mCsReset.clone(clRoot)

        // Opens the drama series page for the current track, passing its mid as dramaSeriesId.
        iv_cover.setOnClickListener {
            if (currentMusic != null) {
                val intent = Intent(context, DramaSeriesPlay2Activity::class.java)
                    .putExtra("dramaSeriesId", currentMusic!!.mid)

                // The new activity scales up from the cover's centre, with a zero-size starting
                // area. For example, a 120 px wide cover starts the animation from x 60.
                val options = ActivityOptionsCompat.makeScaleUpAnimation(
                    iv_cover,  //The View that the new activity is animating from
                    iv_cover.width / 2,
                    iv_cover.height / 2,  //拉伸开始的坐标
                    0,
                    0
                ) //拉伸开始的区域大小，这里为（0, 0）
                context.startActivity(intent, options.toBundle())
            }
        }

        // Same launch as the cover click, still animating from the cover rather than the title.
        tv_title.setOnClickListener {
            if (currentMusic != null) {
                val intent = Intent(context, DramaSeriesPlay2Activity::class.java)
                    .putExtra("dramaSeriesId", currentMusic!!.mid)

                val options = ActivityOptionsCompat.makeScaleUpAnimation(
                    iv_cover,  //The View that the new activity is animating from
                    iv_cover.width / 2,
                    iv_cover.height / 2,  //拉伸开始的坐标
                    0,
                    0
                ) //拉伸开始的区域大小，这里为（0, 0）
                context.startActivity(intent, options.toBundle())
            }
        }
        previous_view.setOnClickListener {
            // Without remaining free time, skipping is blocked and the duration popup is shown
            // instead.
            if (MyApplication.hasDuration.not()) {
                showDurationTips()
            } else {
                PlayManager.prev()
            }
        }

        play_mode_view.setOnClickListener {

        }
        playPauseIv.setOnClickListener {
            // With no free time left the user can still pause a playing track, but starting
            // playback opens the duration popup.
            if (MyApplication.hasDuration.not()) {
                if (PlayManager.isPlaying()) {
                    PlayManager.playPause()
                } else {
                    showDurationTips()
                }
            } else {
                PlayManager.playPause()
            }
        }
        next_view.setOnClickListener {
            if (MyApplication.hasDuration.not()) {
                showDurationTips()
            } else {
                PlayManager.next()
            }
        }

        // Shows the play list as a draggable bottom popup.
        show_list_view.setOnClickListener {
            val popupView = PlayListBottomPop(context)
            XPopup.Builder(context).enableDrag(true)
                .asCustom(popupView)
                .show()
        }
        // A view keeps only one click listener, so this one replaces the empty handler set above.
        play_mode_view.setOnClickListener {
            updateMode(true)
        }

        // Both requests answer through the LiveData watched in createObserver.
        mViewModel.freeDuration()
        mViewModel.getPlayList()
        tv_time.setOnClickListener {
        }

        //初始化封面旋转动画
        initRotationAnimator(iv_cover)
        // Brings the bar in line with PlayManager's current track and state before any playback
        // event arrives.
        updateNowPlaying(PlayManager.getPlayingMusic())
        updatePlayStatus(PlayManager.isPlaying())
        updateMode(false)

    }

    /**
     * The popup is destroyed on dismiss, so each call builds a fresh DurationPopup; its positive
     * callback does nothing here.
     */
    fun showDurationTips() {
        val confirmPopup = DurationPopup(context!!)
        XPopup.Builder(context)
            .moveUpToKeyboard(false) //是否移动到软键盘上面
            .enableDrag(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                confirmPopup
            )
            .show()
        confirmPopup.positiveCallBack = { _: Int ->
        }
    }

    override fun createObserver() {
        // On success, a non-empty list replaces musicList; an empty list or an error leaves the
        // old contents untouched.
        mViewModel.getPlayListResult.observe(context!!) { resultState ->
            parseState(resultState, {
                if (it.size > 0) {
                    musicList.clear()
                    for (i in it.indices) {
                        // Each server item becomes an online Music entry carrying its series id,
                        // name, drama id, urls, cover and play permission.
                        musicList.add(
                            Music(
                                "online",
                                0,
                                it[i].dramaSeriesId,
                                null,
                                null,
                                it[i].name,
                                null,
                                null,
                                null,
                                it[i].dramaId,
                                0, 0, false, false,
                                it[i].url, null, it[i].m3u8, it[i].coverImgUrl, it[i].coverImgUrl,
                                null, 0, null, 0, false, false, null,
                                0, 0,
                                it[i].isAllowPlay, false
                            )
                        )

                    }

                    // The list is persisted. The playback queue is reloaded from it only the first
                    // time, guarded by MainActivity.isLoadPlayList.
                    ObjectBox.saveMusicList(musicList)
                    if (MainActivity.Companion.isLoadPlayList == 0) {
                        PlayManager.reloadPlayQueue()
                        MainActivity.Companion.isLoadPlayList = 1
                    }
                }
            }, {
            })
        }

        mViewModel.freeDurationResult.observe(context!!) {
            parseState(it, { it ->
                LogUtils.debugInfo("freeDurationResult+----" + it.freeDuration)
                // A positive value starts a countdown in seconds; zero, a negative value or an
                // error mean no free time.
                if (it.freeDuration > 0) {
                    // Cancelling still runs the old flow's onCompletion, so isUserCanale is raised
                    // first to keep that completion from expiring the time.
                    if (job != null) {
                        job?.cancel()
                        isUserCanale = true
                    }

                    MyApplication.hasDuration = true
                    // Each tick gives the seconds left, which are formatted and shown after the
                    // expiry label.
                    job = countDownCoroutines(it.freeDuration.toInt(), onTick = {
                        isUserCanale = false
                        val s = FormatUtil.formatTime1(it)
                        tv_time.text = "到期时间:" + s
                    }, onFinish = {
                        //被主动取消的倒计时结束时不做处理
                        if (!isUserCanale) {
                            // Natural end of the countdown: the free time is marked as spent, and
                            // playback is paused if it is running.
                            tv_time.text = "到期时间:00:00"
                            MyApplication.hasDuration = false
                            LogUtils.debugInfo("freeDurationResult+----onFinish")
                            if (PlayManager.isPlaying()){
                                LogUtils.debugInfo("freeDurationResult+----onFinish")
                                PlayManager.playPause()
                            }

                        }
                    })
                } else {
                    MyApplication.hasDuration = false
                    tv_time.text = "到期时间:00:00"
                    // The tips popup is shown at most once, using the shared
                    // MainActivity.isShowDurationTips flag.
                    if (!MainActivity.isShowDurationTips) {
                        showDurationTips()
                        MainActivity.isShowDurationTips = true
                    }
                }

            }, {
                // On request failure the bar treats the free time as zero but shows no popup.
                MyApplication.hasDuration = false
                tv_time.text = "到期时间:00:00"
            })
        }

        // A change in free duration or a successful payment fetches the duration again, which
        // restarts the countdown.
        eventViewModel.freeDurationChange.observeInActivity(context!!) {
            mViewModel.freeDuration()
            updateMode(false)
        }
        eventViewModel.paySuccess.observeInActivity(context!!) {
            mViewModel.freeDuration()
        }




        eventViewModel.statusChangedEvent.observeInActivity(context) { event: StatusChangedBean? ->
            playPauseIv.isLoading = !event!!.isPrepared
            updatePlayStatus(event.isPlaying)

            updateNowPlaying(PlayManager.getPlayingMusic())
        }
        eventViewModel.playlistEvent.observeInActivity(context) {
            LogUtils.debugInfo("PlaylistEvent")

        }
        //更新封面、歌曲名
        eventViewModel.metaChangedEvent.observeInActivity(context) { music ->
            updateNowPlaying(music)
        }
        eventViewModel.playModeEvent.observeInActivity(context) {
            LogUtils.debugInfo("PlayModeEvent")
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())
        }
        eventViewModel.cleanPlaylistEvent.observeInActivity(context) {
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())

        }

    }

    fun updatePlayStatus(isPlaying: Boolean) {
        if (playPauseIv != null) {
            // Acts only when the button's own state differs from the reported one, so repeated
            // events neither restart the animation nor add another play record.
            if (isPlaying && !playPauseIv.isPlaying()) {
                //更新播放暂停按钮
                playPauseIv.play()
                if (PlayManager.getPlayingMusic() != null) {
                    // A play record is sent for the current track's mid each time playback turns
                    // on.
                    mViewModel.addPlayRecord(PlayManager.getPlayingMusic()!!.mid!!)
                }
                //播放动画
                if (animCoverRotation != null) {
                    animCoverRotation!!.start()
                }
            } else if (!isPlaying && playPauseIv.isPlaying()) {
                playPauseIv.pause()
                if (animCoverRotation != null) {
                    animCoverRotation!!.pause()
                }
            }
        }
    }

    fun updateNowPlaying(music: Music?) {
        // Null clears the bar to the default cover and an empty title.
        if (music == null) {
            currentMusic = null
            tv_title.text = ""
            iv_cover.setImageResource(R.drawable.ic_music_def)
        } else {

            currentMusic = music
            // Loads the small cover image as a circle.
            GlideUtils.loadCircleAvatar(context, iv_cover, music.coverSmall);
            tv_title.text = music?.title

        }

    }

    /**
     * 初始化封面旋转动画
     */
    private fun initRotationAnimator(target: View) {
        // 第一个参数 ：目标view
        // 第二个参数 ：需要操作属性的名称
        // 第三个参数 ：该属性的取值范围
        animCoverRotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
        //动画持续时间
        animCoverRotation!!.duration = 6000
        //重复模式，RESTART：重新开始；REVERSE:反转
        animCoverRotation!!.repeatMode = ObjectAnimator.RESTART
        //重复次数，INFINITE 即无限循环
        animCoverRotation!!.repeatCount = ObjectAnimator.INFINITE
        //匀速插值器
        animCoverRotation!!.interpolator = LinearInterpolator()
    }

    /**
     * Delegates to the play mode extension on the mode icon; the click passes true, while
     * refreshes pass false.
     */
    fun updateMode(isChange: Boolean) {
        play_mode_view.updatePlayMode(isChange)
    }

    /**
     * Counts down once per second on the main thread and returns the Job so the caller can cancel
     * it.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            // Emits total down to 0 inclusive, with a one-second delay after each value. For
            // example, total 3 ticks 3, 2, 1, 0 and finishes about 4 seconds after start.
            // onCompletion fires on cancellation as well as on a normal end.
            for (i in total downTo 0) {
                emit(i)
                kotlinx.coroutines.delay(1000) // 延迟1秒
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }


}
