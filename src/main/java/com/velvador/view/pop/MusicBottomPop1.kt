/*
 * Shows a full-width bottom mini-player for the current track and keeps it in sync with the shared
 * player. On creation it registers for progress callbacks, wires click handlers, requests the free
 * listening time, the play list and user info, and copies the current track and play state into
 * the views. Observers in createObserver apply the results to shared state, meaning
 * MyApplication.hasDuration, CacheUtil and the ObjectBox play list. They also start a seconds
 * countdown and refresh the views on player events. onDismiss drops the progress registration made
 * in onCreate.
 */
package com.velvador.view.pop

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.transition.TransitionManager
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.app.ActivityOptionsCompat

import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.velvador.MyApplication
import com.velvador.R
import com.velvador.base.BaseAttachDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.Music
import com.velvador.eventViewModel
import com.velvador.ext.updatePlayMode
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.playback.PlayProgressListener
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.drama.DramaSeriesPlay2Activity
import com.velvador.ui.main.MainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
import com.velvador.utils.ScreenUtil
import com.velvador.view.PlayPauseView
import com.velvador.view.PlayerBgView
import com.velvador.viewmodel.request.RequestHomeModel
import com.velvador.viewmodel.request.RequestUserModel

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

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.util.LogUtils

/**
 * Attached popup that also listens to playback progress; context is the host activity, used for
 * launching screens, building popups and scoping event observers.
 */
class MusicBottomPop1(context: AppCompatActivity) : BaseAttachDialogViewModel<BaseViewModel>(context), PlayProgressListener {
    private val requestHomeModel: RequestHomeModel by lazy {
        RequestHomeModel()
    }
    private val requestUserModel: RequestUserModel by lazy {
        RequestUserModel()
    }
    val iv_cover: ImageView by lazy { findViewById(R.id.iv_cover) }
    val tv_title: TextView by lazy { findViewById(R.id.tv_title) }
    val tv_time: TextView by lazy { findViewById(R.id.tv_time) }
    val previous_view: ImageView by lazy { findViewById(R.id.previous_view) }
    val playPauseIv: PlayPauseView by lazy { findViewById(R.id.playPauseIv) }
    val next_view: ImageView by lazy { findViewById(R.id.next_view) }
    val show_list_view: ImageView by lazy { findViewById(R.id.show_list_view) }
    val play_mode_view: ImageView by lazy { findViewById(R.id.play_mode_view) }

    val clRoot: ConstraintLayout by lazy { findViewById(R.id.cl_root) }
    val vBg: PlayerBgView by lazy { findViewById(R.id.v_bg) }

    /**
     * Set only by initRotationAnimator; stays null until that is called.
     */
    private var animCoverRotation: ObjectAnimator? = null
    /**
     * Both sets are cloned from the layout's starting state in onCreate; this one receives the
     * GONE changes when shrinking, and the other restores the starting state.
     */
    private val mCsApply = ConstraintSet()
    private val mCsReset = ConstraintSet()
    /**
     * True after the running countdown was cancelled on purpose, so its completion handler skips
     * the expiry reset; each tick sets it back to false.
     */
    var isUserCanale: Boolean = false
    var currentMusic: Music? = null
    /**
     * The free-time countdown started by countDownCoroutines; replaced each time a positive free
     * duration arrives.
     */
    var job: Job? = null
    /**
     * Rebuilt from each non-empty play list response before being saved to ObjectBox.
     */
    var musicList = ArrayList<Music>()
    lateinit var positiveCallBack: ((Boolean) -> Unit)

    /**
     * The order matters: the constraint sets must be cloned before any layout change, and the
     * views are synced with PlayManager only after the listeners exist.
     */
    override fun onCreate() {
        super.onCreate()
        mCsApply.clone(clRoot)
        mCsReset.clone(clRoot)
        // Paired with removeProgressListener in onDismiss; without that removal the service would
        // keep calling a dismissed popup.
        MusicPlayerService.addProgressListener(this)
        // Opens the series screen for the current track, passing its mid as dramaSeriesId, with a
        // scale-up from the cover's centre and zero starting size; does nothing when no track is
        // shown.
        iv_cover.setOnClickListener {
            if (currentMusic != null) {
                context.startActivity(
                    Intent(context, DramaSeriesPlay2Activity::class.java)
                        .putExtra("dramaSeriesId", currentMusic!!.mid),
                    ActivityOptionsCompat.makeScaleUpAnimation(
                        iv_cover,
                        iv_cover.width / 2,
                        iv_cover.height / 2,
                        0,
                        0
                    ).toBundle()
                )
            }
        }
        // Same as the cover click, and it also animates out of the cover view rather than the
        // title.
        tv_title.setOnClickListener {
            if (currentMusic != null) {
                context.startActivity(
                    Intent(context, DramaSeriesPlay2Activity::class.java)
                        .putExtra("dramaSeriesId", currentMusic!!.mid),
                    ActivityOptionsCompat.makeScaleUpAnimation(
                        iv_cover,
                        iv_cover.width / 2,
                        iv_cover.height / 2,
                        0,
                        0
                    ).toBundle()
                )
            }
        }
        // Playback controls share one gate: a logged-out user gets a toast and the login screen.
        // If nothing is loaded, nothing happens. Otherwise listenPermission decides the action.
        previous_view.setOnClickListener {
            if (CacheUtil.isLogin) {
                if (null != PlayManager.getPlayingMusic()) {
                    // Permission 0 always acts and 1 acts only while free time remains. 2 acts
                    // only for member identity "3". A blocked 1 shows the default tips popup and a
                    // blocked 2 shows the "2" variant; any other value does nothing.
                    when (PlayManager.getPlayingMusic()!!.listenPermission) {
                        0 -> PlayManager.prev()
                        1 -> {
                            if (MyApplication.hasDuration) PlayManager.prev()
                            else showDurationTips()
                        }
                        //vip免费
                        2 -> {
                            if (CacheUtil.getMemberIdentity() == "3") PlayManager.prev()
                            else showDurationTips("2")
                        }
                    }
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        play_mode_view.setOnClickListener {
        }
        // Same gating as the previous button, but toggles play and pause.
        playPauseIv.setOnClickListener {
            if (CacheUtil.isLogin) {
                if (null != PlayManager.getPlayingMusic()) {
                    when (PlayManager.getPlayingMusic()!!.listenPermission) {
                        0 -> PlayManager.playPause()
                        1 -> {
                            if (MyApplication.hasDuration) PlayManager.playPause()
                            else showDurationTips()
                        }
                        //vip免费
                        2 -> {
                            if (CacheUtil.getMemberIdentity() == "3") PlayManager.playPause()
                            else showDurationTips("2")
                        }
                    }
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        // Same gating again, for skipping to the next track.
        next_view.setOnClickListener {
            if (CacheUtil.isLogin) {
                if (null != PlayManager.getPlayingMusic()) {
                    when (PlayManager.getPlayingMusic()!!.listenPermission) {
                        0 -> PlayManager.next()
                        1 -> {
                            if (MyApplication.hasDuration) PlayManager.next()
                            else showDurationTips()
                        }
                        //vip免费
                        2 -> {
                            if (CacheUtil.getMemberIdentity() == "3") PlayManager.next()
                            else showDurationTips("2")
                        }
                    }
                }
            } else {
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        // Opens the play list as a draggable bottom sheet over the host activity.
        show_list_view.setOnClickListener {
            val popupView = PlayListBottomPop(context)
            XPopup.Builder(context)
                .enableDrag(true)
                .asCustom(popupView)
                .show()
        }
        // This listener replaces the empty one set earlier on the same view; true asks
        // updatePlayMode to change the mode, not just redraw it.
        play_mode_view.setOnClickListener { updateMode(true) }

        // Results arrive in the freeDurationResult and getPlayListResult observers.
        requestHomeModel.freeDuration()
        requestHomeModel.getPlayList()
        tv_time.setOnClickListener {
        }
        // Initial sync, since event observers only fire on later changes.
        updateNowPlaying(PlayManager.getPlayingMusic())
        updatePlayStatus(PlayManager.isPlaying())
        updateMode(false)
        requestUserModel.getUserInfo1()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.music_bottom_pop
    }

    /**
     * The popup spans the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtil.getScreenWidth(context) * 1
    }

    override fun onDismiss() {
        super.onDismiss()
        MusicPlayerService.removeProgressListener(this)
        LogUtils.debugInfo("onDismiss")
    }

    /**
     * Records the chosen state in MainActivity.isExpansion so other code can read it after the
     * layout changes.
     */
    private fun playExpansionStatusSwitch(isExpansion: Boolean) {
        if (isExpansion) {
            playViewExpansion()
        } else {
            playViewShrink()
        }
        MainActivity.isExpansion = isExpansion
    }

    /**
     * Restores the layout state cloned in onCreate, with an animated transition.
     */
    private fun playViewExpansion() {
        TransitionManager.beginDelayedTransition(clRoot)
        mCsReset.applyTo(clRoot)
    }

    /**
     * The GONE flags are written into mCsApply itself, so they stay set for any later shrink.
     */
    private fun playViewShrink() {
        TransitionManager.beginDelayedTransition(clRoot)
        mCsApply.setVisibility(R.id.v_music, View.GONE)
        mCsApply.setVisibility(R.id.v_top, View.GONE)
        mCsApply.applyTo(clRoot)
    }

    /**
     * One full turn every 6000 ms, restarting forever at constant speed; the animator is only
     * built here, not started.
     */
    private fun initRotationAnimator(target: View) {
        animCoverRotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f)
        animCoverRotation!!.duration = 6000L
        animCoverRotation!!.repeatMode = ValueAnimator.RESTART
        animCoverRotation!!.repeatCount = ValueAnimator.INFINITE
        animCoverRotation!!.interpolator = LinearInterpolator()
    }

    /**
     * Fills the play button's ring with the played fraction; for example, 30000 of 120000 gives
     * 0.25.
     */
    override fun onProgressUpdate(progress: Long, total: Long, music: Music?) {
        if (playPauseIv != null) {
            playPauseIv.setProgress((progress * 1f) / total)
        }
    }

    /**
     * Type "1" (the default) shows DurationPopup through showDurationTipsPop; any other value
     * shows DurationPopup1.
     */
    fun showDurationTips(type: String = "1") {
        if (type == "1") showDurationTipsPop() else {
            val popupView = DurationPopup1(context)
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(popupView)
                .show()
        }
    }

    /**
     * The popup is destroyed on dismiss, so each call builds a new one.
     */
    fun showDurationTipsPop(type: Int = 0) {
        val popupView = DurationPopup(context, type)
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(popupView)
            .show()
        popupView.positiveCallBack = {
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Failures are ignored. A non-empty list replaces musicList and the stored list, but the
        // play queue is reloaded only the first time, while MainActivity.isLoadPlayList is still
        // 0. An empty list clears the stored list and always reloads.
        requestHomeModel.getPlayListResult.observe(this) {
            parseState(it, { result ->
                if (result.size > 0) {
                    // Clearing first keeps entries from an earlier response from piling up.
                    musicList.clear()
                    for (i in 0 until result.size) {
                        musicList.add(
                            Music("online", 0L, result[i].dramaSeriesId, null, null,
                                result[i].name, null, null, null,
                                result[i].dramaId, 0, 0L, false, false,
                                result[i].url, null, result[i].m3u8, result[i].coverImgUrl,
                                result[i].coverImgUrl, null, 0L, null, 0L,
                                false, false, null, 0, result[i].listenPermission,
                                result[i].isAllowPlay
                            )
                        )
                    }
                    ObjectBox.saveMusicList(musicList)
                    if (MainActivity.isLoadPlayList == 0) {
                        PlayManager.reloadPlayQueue()
                        MainActivity.isLoadPlayList = 1
                    }
                } else {
                    ObjectBox.cleanMusicList()
                    PlayManager.reloadPlayQueue()
                }
            }, {

            })
        }
        // Stops the countdown when told to pause it. Setting the flag keeps the completion
        // handler, which also runs on cancel, from marking the time as expired, so the last tick's
        // text stays.
        eventViewModel.freeDurationChangeOnPause.observeInActivity(context) {
            if (null != job) {
                job!!.cancel()
                isUserCanale = true
            }
        }
        // The member identity is stored as text for the "3" checks in the click handlers.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, { result ->
                LogUtils.debugInfo("freeDurationResult+----" + result.freeDuration)
                CacheUtil.setMemberIdentity("${result.memberIdentity}")
                // A positive duration restarts the countdown. The old job is cancelled with the
                // flag set so its completion does nothing. For 90 the ticks pass 90, 89, down to 0
                // to FormatUtil.formatTime1 about one second apart.
                if (result.freeDuration > 0) {
                    if (null != job) {
                        job!!.cancel()
                        isUserCanale = true
                    }
                    MyApplication.hasDuration = true
                    job = countDownCoroutines(
                        result.freeDuration.toInt(),
                        onTick = {
                            isUserCanale = false
                            tv_time.text = FormatUtil.formatTime1(it)
                                .toString()
                        },
                        onFinish = {
                            if (!isUserCanale) {
                                // Reached only when the count ran out uncancelled: free time ends,
                                // and if a track with listenPermission above 0 is playing it is
                                // paused.
                                tv_time.text = "到期时间：00:00"
                                MyApplication.hasDuration = false
                                if (PlayManager.isPlaying() && PlayManager.getPlayingMusic()!!.listenPermission > 0) PlayManager.playPause()
                            }
                        }
                    )
                } else {
                    // Zero, negative and failed responses all mean no free time.
                    MyApplication.hasDuration = false
                    tv_time.text = "到期时间：00:00"
                }
            }, {
                MyApplication.hasDuration = false
                tv_time.text = "到期时间：00:00"
            })
        }
        // Reloads the free time and redraws the play mode icon without changing the mode.
        eventViewModel.freeDurationChange.observeInActivity(context) {
            requestHomeModel.freeDuration()
            updateMode(false)
        }
        // A payment can change the member identity and free time, so both are fetched again.
        eventViewModel.paySuccess.observeInActivity(context) {
            requestHomeModel.freeDuration()
        }
        // The button shows loading until the player reports the track prepared.
        eventViewModel.statusChangedEvent.observeInActivity(context) {
            playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            updateNowPlaying(PlayManager.getPlayingMusic())
        }
        eventViewModel.playlistEvent.observeInActivity(context) {
            LogUtils.debugInfo("PlaylistEvent")
        }
        eventViewModel.metaChangedEvent.observeInActivity(context) {
            updateNowPlaying(PlayManager.getPlayingMusic())
        }
        // Chooses the tips popup variant the same way the click handlers do for permission 2.
        eventViewModel.vipPauseEvent.observeInActivity(context) {
            showDurationTips(if (it.listenPermission == 2) "2" else "1")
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
        // Only a successful response stores the user name through CacheUtil.setMId.
        requestUserModel.userInfoData1.observe(this) {
            parseState(it, { result ->
                CacheUtil.setMId(result.userName)
            }, {

            })
        }
    }

    /**
     * Acts only when the button's own state differs from isPlaying, so repeated events do not
     * replay the animation. A play record for the current track is sent each time the button
     * switches to playing.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (playPauseIv != null) {
            if (isPlaying && !playPauseIv.isPlaying) {
                playPauseIv.play()
                if (PlayManager.getPlayingMusic() != null) {
                    requestHomeModel.addPlayRecord(PlayManager.getPlayingMusic()!!.mid!!)
                }
            } else if (!isPlaying && playPauseIv.isPlaying) {
                playPauseIv.pause()
            }
        }
    }

    /**
     * With no track, it clears the title, shows the default cover and stops the loading state.
     * Otherwise it remembers the track for the cover and title clicks and loads its small cover
     * with rounded corners of 4.
     */
    fun updateNowPlaying(music: Music?) {
        if (music == null) {
            currentMusic = null
            tv_title.text = ""
            iv_cover.setImageResource(R.drawable.ic_music_def1)
            if (playPauseIv != null) playPauseIv.setLoading(false)
        } else {
            currentMusic = music
            LogUtils.debugInfo("updateNowPlaying---" + music.coverSmall)
            GlideUtils.loadImageRound(context, iv_cover, music.coverSmall, 4)
            tv_title.text = music.title
        }
    }

    /**
     * False redraws the icon for the current mode; true, from the click, changes it.
     */
    fun updateMode(isChange: Boolean) {
        play_mode_view.updatePlayMode(isChange)
    }

    /**
     * Counts down from total to 0 inclusive on the main thread, so total + 1 ticks arrive one
     * second apart. onCompletion runs on a normal end and on cancel alike, which is why callers
     * need the cancel flag. The returned Job is the only handle for stopping it.
     */
    fun countDownCoroutines(
        total: Int,
        onTick: (Int) -> Unit,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null
    ): Job {
        return flow {
            for (i in total downTo 0) {
                emit(i)
                // The delay follows each emit, so the first tick is immediate and completion comes
                // about one second after the tick for 0.
                delay(1000)
            }
        }
            .flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }
}
