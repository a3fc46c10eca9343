/*
 * A bottom popup that shows the current track's cover and title, a play/pause control with a
 * progress ring, previous and next, playlist and play-mode buttons, and a free-listening countdown
 * in tv_time. onCreate sets the click handlers, requests the free duration and fills the views
 * from PlayManager. createObserver then keeps them in step through request results and app-wide
 * events, which call updateNowPlaying and updatePlayStatus. A positive free-duration result starts
 * a per-second coroutine countdown whose end clears MyApplication.hasDuration and may pause
 * playback. currentMusic, job and isUserCanale carry state between these callbacks.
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
import com.velvador.base.BaseDialogViewModel
import com.velvador.base.parseState
import com.velvador.bean.Music
import com.velvador.eventViewModel
import com.velvador.ext.updatePlayMode
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.playback.PlayProgressListener
import com.velvador.objectbox.ObjectBox
import com.velvador.ui.drama.NewDramaPlayActivity
import com.velvador.ui.main.MainActivity
import com.velvador.ui.user.UserLoginMainActivity
import com.velvador.utils.CacheUtil
import com.velvador.utils.FormatUtil
import com.velvador.utils.GlideUtils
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
 * Implements PlayProgressListener so the player can push position updates into onProgressUpdate;
 * onDismiss takes it off MusicPlayerService's listener list.
 */
class MusicBottomPop  (context: AppCompatActivity) : BaseDialogViewModel<BaseViewModel>(context),
    PlayProgressListener {
    /**
     * Lateinit, so reading it before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var positiveCallBack: ((Boolean) -> Unit)
    /**
     * Holds the track last passed to updateNowPlaying; the cover and title click handlers open the
     * drama screen only while it is non-null.
     */
    var currentMusic: Music? = null
    /**
     * Set to true when a running countdown is cancelled so a new one can start; the onFinish
     * expiry branch runs only while this is false, and every onTick resets it to false.
     */
    var isUserCanale = false
    /**
     * The countdown returned by countDownCoroutines, kept so that a later free-duration result can
     * cancel it first.
     */
    var job: Job? = null
    /**
     * Both request models are created on first use; their results are handled in createObserver.
     */
    private val requestHomeModel: RequestHomeModel by lazy { RequestHomeModel() }
    private val requestUserModel: RequestUserModel by lazy { RequestUserModel() }


    /**
     * Each view is looked up on first access, so no view may be touched before the layout from
     * getImplLayoutId is in place.
     */
    val iv_cover: ImageView by lazy { findViewById<ImageView>(R.id.iv_cover) }
    val tv_title: TextView by lazy { findViewById<TextView>(R.id.tv_title) }
    val tv_time: TextView by lazy { findViewById<TextView>(R.id.tv_time) }
    val previous_view: ImageView by lazy { findViewById<ImageView>(R.id.previous_view) }
    val playPauseIv: PlayPauseView by lazy { findViewById<PlayPauseView>(R.id.playPauseIv) }
    val next_view: ImageView by lazy { findViewById<ImageView>(R.id.next_view) }
    val show_list_view: ImageView by lazy { findViewById<ImageView>(R.id.show_list_view) }
    val play_mode_view: ImageView by lazy { findViewById<ImageView>(R.id.play_mode_view) }
    val clRoot: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.cl_root) }

    val vBg: PlayerBgView by lazy { findViewById<PlayerBgView>(R.id.v_bg) }
    private var animCoverRotation: ObjectAnimator? = null
    /**
     * Both sets are cloned from clRoot in onCreate: mCsReset keeps the original layout for
     * expanding, while mCsApply gets v_music and v_top set to GONE for shrinking.
     */
    private val mCsApply = ConstraintSet()
    private val mCsReset = ConstraintSet()

    /**
     * Rebuilt whenever a non-empty playlist arrives; it is cleared first so entries never pile up
     * across results.
     */
    var musicList = arrayListOf<Music>()

    /**
     * The constraint sets are cloned before any transition can change clRoot, and the views are
     * filled from PlayManager at the end so the popup shows the current track, play state and mode
     * without waiting for the next event.
     */
    override fun onCreate() {
        super.onCreate()
        mCsApply.clone(clRoot)
        mCsReset.clone(clRoot)
        // A logged-in user with a current track gets NewDramaPlayActivity for that track's mid,
        // scaling up from the cover's centre; for a 100x100 cover that is point 50,50 with a
        // starting size of 0x0. A logged-out user gets a toast and the login screen instead.
        iv_cover.setOnClickListener {
            if(CacheUtil.isLogin()){
                if (currentMusic != null) {
                    val intent = Intent(context, NewDramaPlayActivity::class.java)
                    intent.putExtra("dramaSeriesId", currentMusic!!.mid)
                    val transitionActivityOptions = ActivityOptionsCompat.makeScaleUpAnimation(
                        iv_cover,
                        iv_cover.width / 2, iv_cover.height / 2,
                        0, 0
                    )
                    context.startActivity(intent, transitionActivityOptions.toBundle())
                }
            }else{
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }

        }
        // Behaves the same as the cover tap, and the scale-up animation still starts from iv_cover
        // rather than from the title.
        tv_title.setOnClickListener {
            if(CacheUtil.isLogin()){
                if (currentMusic != null) {
                    val intent = Intent(context, NewDramaPlayActivity::class.java)
                    intent.putExtra("dramaSeriesId", currentMusic!!.mid)
                    val transitionActivityOptions = ActivityOptionsCompat.makeScaleUpAnimation(
                        iv_cover,
                        iv_cover.width / 2, iv_cover.height / 2,
                        0, 0
                    )
                    context.startActivity(intent, transitionActivityOptions.toBundle())
                }
            }else{
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }

        }
        previous_view.setOnClickListener {
            PlayManager.prev()

        }
        play_mode_view.setOnClickListener {

        }

        // Needs a login and a playing track; listenPermission 0, 1 and 2 all toggle playback the
        // same way, and any other value does nothing.
        playPauseIv.setOnClickListener {
            if(CacheUtil.isLogin())
            {
                val qmusic =  PlayManager.getPlayingMusic()
                if (qmusic != null) {
                    when(PlayManager.getPlayingMusic().listenPermission)
                    {
                        0->
                        {
                            PlayManager.playPause()
                        }
                        1->PlayManager.playPause()
                        2->PlayManager.playPause()
                    }
                }
            }else{
                ToastUtils.showShort("您还没有登录哦~")
                context.startActivity(Intent(context, UserLoginMainActivity::class.java))
            }
        }
        next_view.setOnClickListener {
            PlayManager.next()
        }

        // Opens the draggable playlist popup over the host activity.
        show_list_view.setOnClickListener {
            val settingPop = PlayListBottomPop(hostActivity)
            XPopup.Builder(context).enableDrag(true) //是否启用拖拽
                .asCustom(settingPop)
                .show()
        }
        // Replaces the empty listener set above, because a View keeps only its last click
        // listener; true asks updatePlayMode to change the mode, while other callers pass false.
        play_mode_view.setOnClickListener {
            updateMode(true)
        }

        // Asks for the remaining free listening time; the freeDurationResult observer starts the
        // countdown from the answer.
        requestHomeModel.freeDuration()

        tv_time.setOnClickListener {

        }
        updateNowPlaying(PlayManager.getPlayingMusic())
        updatePlayStatus(PlayManager.isPlaying())
        updateMode(false)
    }

    /**
     * MainActivity.isLoadPlayList is a shared once-only flag: 0 means the play queue has not been
     * reloaded yet, and it becomes 1 right after the reload.
     */
    private fun getLocalMusicList() {
        ObjectBox.queryMusicList()
        if (MainActivity.isLoadPlayList == 0) {
            PlayManager.reloadPlayQueue()
            MainActivity.isLoadPlayList = 1
        }
    }

    /**
     * The chosen state is stored in MainActivity.isExpansion after the layout change has started.
     */
    private fun playExpansionStatusSwitch(expansion: Boolean) {
        if (expansion) {
            playViewExpansion()
        } else {
            playViewShrink()
        }
        MainActivity.isExpansion = expansion
    }

    private fun playViewExpansion() {
        // beginDelayedTransition must come before applyTo, or the constraint change jumps into
        // place instead of animating.
        TransitionManager.beginDelayedTransition(clRoot)
        mCsReset.applyTo(clRoot)
    }

    private fun playViewShrink() {
        TransitionManager.beginDelayedTransition(clRoot)
        // Marking the views GONE again on each call gives the same result, so repeated shrinks are
        // harmless.
        mCsApply.setVisibility(R.id.v_music, View.GONE)
        mCsApply.setVisibility(R.id.v_top, View.GONE)
        mCsApply.applyTo(clRoot)
    }

    /**
     * Builds but does not start an animator that turns the target once every 6000 ms at constant
     * speed and restarts forever.
     */
    private fun initRotationAnimator(target: View) {
        animCoverRotation = ObjectAnimator.ofFloat(target, "rotation", 0f, 360f).apply {
            duration = 6000
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /**
     * Type "1" shows DurationPopup with type 0; any other string shows DurationPopup1.
     */
    fun showDurationTips(type: String = "1") {
        if (type == "1") {
            showDurationTipsPop(0)
        } else {
            val settingPop = DurationPopup1(context)
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .enableDrag(false) //是否启用拖拽
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asCustom(settingPop)
                .show()
        }
    }

    fun showDurationTipsPop(type: Int = 0) {
        val settingPop = DurationPopup(hostActivity, type)
        XPopup.Builder(context)
            .moveUpToKeyboard(false)
            .enableDrag(false) //是否启用拖拽
            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
            .asCustom(settingPop)
            .show()
        settingPop.positiveCallBack = {

        }
    }


    override fun createObserver() {
        super.createObserver()
        // Turns each playlist entry into an "online" Music that takes its ids, name, urls, m3u8,
        // cover (used for both cover fields), listenPermission and isAllowPlay from the response,
        // with defaults elsewhere; an empty result leaves musicList and storage unchanged.
        requestHomeModel.getPlayListResult.observe(this) {
            parseState(it, {
                if (it.size > 0) {
                    musicList.clear()
                    for (i in 0 until it.size) {
                        musicList.add(Music(
                            "online",
                            0L,
                            it[i].dramaSeriesId,
                            null,
                            null,
                            it[i].name,
                            null,
                            null,
                            null,
                            it[i].dramaId,
                            0,
                            0,
                            false,
                            false,
                            it[i].url,
                            null,
                            it[i].m3u8,
                            it[i].coverImgUrl,
                            it[i].coverImgUrl,
                            null,
                            0,
                            null,
                            0,
                            false,
                            false,
                            null,
                            0,
                            it[i].listenPermission,
                            it[i].isAllowPlay,
                            false,
                            false,
                            false,
                            0

                        ))
                    }
                    // The list is saved before the once-only queue reload so that the reload can
                    // see the new entries.
                    ObjectBox.saveMusicList(musicList)
                    if (MainActivity.isLoadPlayList == 0) {
                        PlayManager.reloadPlayQueue()
                        MainActivity.isLoadPlayList = 1
                    }
                }
            }, {})
        }
        // A freeDuration of 90 counts 90 down to 0, one step per second. A value of zero or below,
        // or a failed request, sets hasDuration to false and shows 00:00 without starting a
        // countdown.
        requestHomeModel.freeDurationResult.observe(this) {
            parseState(it, {
                CacheUtil.setMemberIdentity(it.memberIdentity.toString())
                LogUtils.debugInfo("freeDurationResult+----" + it.freeDuration)
                if (it.freeDuration > 0) {
                    // Stops the previous countdown so two never write to tv_time at once, and
                    // flags the cancel so its completion is not taken for expiry.
                    if (job != null) {
                        job?.cancel()
                        isUserCanale = true
                    }
                    MyApplication.hasDuration = true
                    job = countDownCoroutines(
                        it.freeDuration.toInt(),
                        onTick = {
                            isUserCanale = false
                            val timeText = FormatUtil.formatTime1(it)
                            tv_time.text = "${timeText}"
                        },
                        onFinish = {
                            if (!isUserCanale) {
                                // On real expiry, only a playing track with listenPermission above
                                // 0 is paused; tracks with permission 0 keep playing.
                                tv_time.text = "到期时间：00:00"
                                MyApplication.hasDuration = false
                                if (PlayManager.isPlaying()) {
                                    if (PlayManager.getPlayingMusic().listenPermission > 0) {
                                        PlayManager.playPause()
                                    }
                                }
                            }
                        }
                    )
                } else {
                    MyApplication.hasDuration = false
                    tv_time.text = "到期时间：00:00"
                }

            }, {
                MyApplication.hasDuration = false
                tv_time.text = "到期时间：00:00"
            })
        }
        eventViewModel.freeDurationChange.observeInActivity(hostActivity) {
            updateMode(false)
        }
        // After a payment the free duration is fetched again, which restarts the countdown from
        // the new value.
        eventViewModel.paySuccess.observeInActivity(hostActivity) {
            requestHomeModel.freeDuration()
        }
        eventViewModel.statusChangedEvent.observeInActivity(hostActivity) {
            // The control shows loading while the player is not prepared, then the play state and
            // track are refreshed.
            playPauseIv.setLoading(!it.isPrepared)
            updatePlayStatus(it.isPlaying)
            updateNowPlaying(PlayManager.getPlayingMusic())
        }


        eventViewModel.playlistEvent.observeInActivity(hostActivity) {
            LogUtils.debugInfo("PlaylistEvent")
        }
        eventViewModel.metaChangedEvent.observeInActivity(hostActivity) {
            updateNowPlaying(PlayManager.getPlayingMusic())
        }

        eventViewModel.vipPauseEvent.observeInActivity(hostActivity) {
        }



        eventViewModel.playModeEvent.observeInActivity(hostActivity) {
            LogUtils.debugInfo("PlayModeEvent")
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())
        }

        eventViewModel.cleanPlaylistEvent.observeInActivity(hostActivity) {
            updateNowPlaying(PlayManager.getPlayingMusic())
            updatePlayStatus(PlayManager.isPlaying())
        }

        requestUserModel.userInfoData1.observe(this) {
            parseState(it, {
                CacheUtil.setMId(it.userName)
            }, {
            })
        }
    }


    /**
     * The control changes only when the requested state differs from its own, so repeated play
     * events do not send duplicate addPlayRecord calls. The !! on mid throws if the playing track
     * has no mid.
     */
    fun updatePlayStatus(isPlaying: Boolean) {
        if (playPauseIv != null) {
            if (isPlaying && !playPauseIv.isPlaying()) {
                playPauseIv.play()
                if (PlayManager.getPlayingMusic() != null) {
                    requestHomeModel.addPlayRecord(PlayManager.getPlayingMusic().mid!!)
                }
            } else if (!isPlaying && playPauseIv.isPlaying()) {
                playPauseIv.pause()
            }
        }
    }

    /**
     * 加载专辑图和歌曲名
     */

    fun updateNowPlaying(music: Music?) {
        // A null track clears the title, shows the default cover and stops the loading indicator,
        // so the popup never keeps a stale track.
        if (music == null) {
            currentMusic=null
            tv_title.text = ""
            iv_cover.setImageResource(R.drawable.ic_music_def1)
            if (playPauseIv != null) {
                playPauseIv.setLoading(false)
            }


        } else {
            currentMusic = music
            GlideUtils.loadImageRound(
                context,
                iv_cover,
                music.coverSmall,
                4
            )
            tv_title.text = music.title
        }
    }

    /**
     * Delegates to updatePlayMode, which draws the current mode on play_mode_view.
     */
    fun updateMode(isChange: Boolean) {
        updatePlayMode(play_mode_view, isChange)
    }


    /**
     * Emits total down to 0 inclusive, with a one-second delay after each value: a total of 3
     * ticks 3, 2, 1, 0 and finishes after about 4 s. It runs on Main in a fresh CoroutineScope, so
     * only the returned Job stops it, and onCompletion calls onFinish both on a normal end and on
     * cancellation.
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
                delay(1000)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick.invoke(it) }
            .launchIn(CoroutineScope(Dispatchers.Main))
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops progress callbacks from reaching this popup once it is gone.
        MusicPlayerService.removeProgressListener(this)
        LogUtils.debugInfo("onDismiss")
    }

    override fun onProgressUpdate(position: Long, duration: Long, music: Music?) {
        if (playPauseIv != null) {
            // Shows the played fraction: 30000 of 120000 gives 0.25. Float division makes a
            // duration of 0 give NaN or Infinity.
            playPauseIv.setProgress(position * 1f / duration)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.music_bottom_pop1
    }
}
