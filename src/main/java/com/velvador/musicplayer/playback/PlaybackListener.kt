/*
 * Callback contract that a playback component uses to report preparation, errors, completion,
 * loading, buffering progress, play state and position to one implementer, which must override
 * every member because none has a body.
 */
package com.velvador.musicplayer.playback

import android.media.MediaPlayer

interface PlaybackListener {
    /**
     * 播放器准备取绪
     */
    fun onPrepared()

    /**
     * 播放器播放错误回调
     */
    fun onError()

    /**
     * 播放器播放完成回调
     */
    fun onCompletionNext()

    fun onCompletionEnd()

    /**
     * 播放器加载状态回调
     * @param isLoading:状态
     */
    fun onLoading(isLoading: Boolean)

    /**
     * 播放器缓冲状态回调
     */
    fun onBufferingUpdate(mp: MediaPlayer, percent: Int)

    /**
     * 播放状态回调
     */
    fun onPlayerStateChanged(isPlaying: Boolean)

    /**
     * 播放进度回调
     */
    fun onPlaybackProgress(position: Long, duration: Long, buffering: Long)


}
