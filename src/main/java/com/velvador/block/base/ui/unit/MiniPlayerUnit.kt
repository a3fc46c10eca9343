/*
 * Drives a compact player bar for radio drama episodes: cover, title, progress bar, and play,
 * previous, next and close buttons. The playing track's mid is sent as a series-detail request.
 * Its result fills the cover and title, and starts playback at position when the playing track
 * belongs to a different series. It also requests the drama detail, whose series list backs
 * previous and next. The service's progress callbacks update the bar and, when the playing track
 * changes, start that request chain again. Cover and close taps are reported through onItemClick
 * with CLICK_COVER or CLICK_CLOSE.
 */
package com.velvador.block.base.ui.unit

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.velvador.R
import com.velvador.bean.Music
import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.block.base.base.PlaceUnit
import com.velvador.databinding.MiniPlayerUnitBinding
import com.velvador.musicplayer.MusicPlayerService
import com.velvador.musicplayer.PlayManager
import com.velvador.musicplayer.playback.PlayProgressListener
import com.velvador.ui.drama.NewDramaPlayActivity
import com.velvador.utils.GlideUtils
import com.velvador.viewmodel.request.RequestHomeModel
import me.hgj.jetpackmvvm.state.ResultState
import kotlin.math.abs

class MiniPlayerUnit(context: Context, attrs: AttributeSet) : PlaceUnit(context, attrs)
    ,View.OnClickListener, PlayProgressListener {

    private val binding by lazy { MiniPlayerUnitBinding.inflate(LayoutInflater.from(context)) }
    private val requestHomeModel  by lazy { RequestHomeModel() }
    private var dramaSeriesId = "";
    private var animCoverRotation: ObjectAnimator? = null
    /**
     * A step counter that previous and next move by one; queryDramaBean turns it into a list
     * index, so it is not itself a list position.
     */
    private var index = 0
    /**
     * The list index passed to PlayManager.play; it starts at the manager's position and is
     * rewritten by queryDramaBean.
     */
    private var position = 0
    private var list: ArrayList<RadioDramaSeriesBean>? = null
    private var drama: RadioDramaSeriesBean? = null
    private var music: Music? = null
    /**
     * Each call is guarded by isInitialized, so leaving this unset only skips the notification.
     */
    lateinit var onItemClick: ((state: Int) -> Unit)
    companion object{
        val CLICK_COVER = 0x000c9
        val CLICK_CLOSE = 0x00194
    }

    init {
        addView(binding.root)
        this.music = PlayManager.getPlayingMusic()
        this.position = PlayManager.position()
        MusicPlayerService.addProgressListener(this)
        // Released when the hosting screen is destroyed, so the service no longer holds this view.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) MusicPlayerService.removeProgressListener(this)
        })
    }

    override fun initHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initWidth(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun initView() {
        binding.miniTitle.requestFocus()
        initRotationAnimator(binding.miniCover)   //初始化旋转动画
        // This must come after initRotationAnimator, because isPlayState pauses animCoverRotation
        // through a non-null assertion.
        isPlayState(PlayManager.isPlaying(),false) //控制播放状态
    }

    override fun initClick() {
        binding.miniMain.setOnClickListener(this)
        binding.miniCover.setOnClickListener(this)
        binding.miniPlay.setOnClickListener(this)
        binding.miniNext.setOnClickListener(this)
        binding.miniUpper.setOnClickListener(this)
        binding.miniClose.setOnClickListener(this)
    }

    override fun initData() {
        requestHomeModel.dramaDetailResult.observe(owner,
            Observer {
                when (it) {
                    is ResultState.Success -> {
                        list?.let {
                            it.clear()
                        }
                        // The list is replaced whole on each success; queryDramaBean needs it set,
                        // so previous and next depend on a drama detail having arrived.
                        list = it.data.dramaSeriesList
                    }
                    else -> {

                    }
                }
            }
        )

        requestHomeModel.dramaSeriesDetailResult.observe(owner,
            Observer {
                when (it) {
                    is ResultState.Success -> {

                        drama = it.data
                        val dramaInfoVo = drama?.dramaInfoVo
                        dramaSeriesId = drama?.dramaSeriesId!!

                        GlideUtils.loadImageRound(context,binding.miniCover,dramaInfoVo?.coverImgUrl, 500)
                        binding.miniTitle.text = "${dramaInfoVo?.name}-${drama?.name}"
                        // Playback starts only when the playing track's mid differs from this
                        // series id, so a result for the track already playing just refreshes the
                        // view.
                        if(PlayManager.getPlayingMusic().mid != drama?.dramaSeriesId){
                            PlayManager.play(position)
                            ToastUtils.showShort("[开始播放] ${dramaInfoVo?.name}-${drama?.name}")
                        }

                        isPlayState(PlayManager.isPlaying(),false) //控制播放状态
                        // Chains the drama detail request, whose result supplies the series list
                        // for previous and next.
                        requestHomeModel.dramaDetail(drama?.dramaId!!)
                    }
                    else -> {

                    }
                }
            }
        )

        if (music != null) {
            requestHomeModel.dramaSeriesDetail(music?.mid!!)
        }
    }

    override fun onClick(v: View) {
        if(v == binding.miniCover){   //点击封面
            if (::onItemClick.isInitialized) {
                onItemClick(CLICK_COVER)
            }
            // The series id comes from the latest series-detail result and stays empty until one
            // arrives.
            context.startActivity(
                Intent(context, NewDramaPlayActivity::class.java)
                    .putExtra("dramaSeriesId",dramaSeriesId)
            )
        }

        else if(v == binding.miniUpper){ //点击上集
            index -= 1
            var detail = queryDramaBean()
            // A locked episode is not loaded, and index keeps its new value; playback is paused if
            // it was running, and the button is reset to its paused look.
            if(detail.isAllowPlay){
                requestHomeModel.dramaSeriesDetail(detail.dramaSeriesId!!)
            }else{
                if(PlayManager.isPlaying()){
                    PlayManager.playPause()
                    isPlayState(false,false)
                }
                ToastUtils.showShort("该剧未解锁无法播放，请确认会员等级或是否已购买~")
            }
        }

        else if(v == binding.miniPlay){  //点击播放
            // The tag holds the opposite of the state last shown, so passing it sets the icon for
            // the new state, and play set to true then toggles playback.
            isPlayState(v.tag as Boolean,true)
        }

        else if(v == binding.miniNext){  //点击下集
            index += 1
            var detail = queryDramaBean()
            if(detail.isAllowPlay){
                requestHomeModel.dramaSeriesDetail(detail.dramaSeriesId!!)
            }else{
                if(PlayManager.isPlaying()){
                    PlayManager.playPause()
                    isPlayState(false,false)
                }
                ToastUtils.showShort("该剧未解锁无法播放，请确认会员等级或是否已购买~")
            }
        }

        else if(v == binding.miniClose){ //关闭按钮
            if (::onItemClick.isInitialized) {
                onItemClick(CLICK_CLOSE)
            }
        }

    }

    private fun queryDramaBean(): RadioDramaSeriesBean { 
        // Wrap a negative step back to the end of the list. With size 5 and index -1, index
        // becomes 4.
        if(index < 0) index = list?.size!! + index
        // For example, with a list size of 5, index 7 gives position 2.
        position = abs( index % list?.size!!)
        return list?.get(position)!!
    }

    /**
     * 设置 播放 或 暂停 的状态
     * @param -> icon
     * @param -> play
     */
    private fun isPlayState(icon: Boolean, play: Boolean) {
        // Stores the state that the next play tap should switch to.
        binding.miniPlay.tag = !icon
        binding.miniPlay.setImageResource(if (icon) R.drawable.ip_play_02 else R.drawable.ip_play_01)
        // icon true means playing, so the cover keeps turning; every other case pauses it.
        if (icon && animCoverRotation != null) {
            animCoverRotation!!.resume()
        } else {
            animCoverRotation!!.pause()
        }
        if (play) { //播放或暂停
            PlayManager.playPause()
        }
    }

    /**
     * 初始化 ObjectAnimator
     */
    private fun initRotationAnimator(target: View) {
        animCoverRotation = ObjectAnimator.ofFloat(target, "rotation", 0.0f, 360.0f)
        // One full turn every 15 seconds, repeated without end.
        animCoverRotation?.duration = 15000
        animCoverRotation?.repeatMode = ObjectAnimator.RESTART
        animCoverRotation?.repeatCount = ObjectAnimator.INFINITE
        animCoverRotation?.interpolator = LinearInterpolator()
        // The animator is started and then paused at once, because Animator pause and resume have
        // no effect on an animator that was never started.
        animCoverRotation?.start()
        animCoverRotation?.pause()
    }

    override fun onProgressUpdate(position: Long, duration: Long, playing: Music?) {
        // When a different track is playing, the series-detail request runs again, so the cover,
        // title and list follow the new track.
        if(PlayManager.getPlayingMusic() != music){
            music = PlayManager.getPlayingMusic()
            requestHomeModel.dramaSeriesDetail(music?.mid!!)
        }
        // Duration and position are converted to Int for the progress bar.
        binding.miniProgress.max = duration.toInt()
        binding.miniProgress.progress = position.toInt()
    }

    /**
     * Re-reads the position and play state from PlayManager, for callers whose copy may be out of
     * date.
     */
    fun updateState(){
        this.position = PlayManager.position()
        this.isPlayState(PlayManager.isPlaying(),false)
    }

}
