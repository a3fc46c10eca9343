/*
 * Fetches playback authorization and preview preparation status for a chapter, and turns each
 * network response into a value object that is passed to the callback. Each request launches its
 * own job in a scope backed by a SupervisorJob, so one failed request leaves the others running.
 * Each request returns a handle whose cancel stops only that job. Callbacks run on an IO
 * dispatcher thread, not on the caller's thread.
 */
package com.velvador.musicplayer.authorization

import com.velvador.network_v2.v2ApiService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * V2 版本的播放授权实现
 */
class V2PlaybackAuthorizationProvider : PlaybackAuthorizationProvider {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private class JobRequest(private val job: Job) : PlaybackAuthorizationProvider.Request {
        override fun cancel() {
            job.cancel()
        }
    }

    override fun requestPlayback(chapterId: Long, callback: PlaybackAuthorizationProvider.Callback<PlaybackAuthorization>): PlaybackAuthorizationProvider.Request {
        val job = scope.launch {
            try {
                val response = v2ApiService.v2DetailPlayedInfo(chapterId)
                // An unsuccessful response is thrown so it reaches onError by the same path as
                // network failures; a blank msg falls back to a fixed default text.
                if (!response.isSucces) {
                    throw IllegalStateException(response.msg.ifBlank { "播放授权失败" })
                }
                val data = response.data
                // A missing duration or trial time becomes 0, and a null allow or trial flag
                // counts as false, while the URLs and preview fields pass through unchanged.
                callback.onSuccess(
                    PlaybackAuthorization(
                        chapterId,
                        data.duration ?: 0L,
                        data.isAllowRead == true,
                        data.trialStatus == true,
                        data.trialTime ?: 0L,
                        data.resourceUrl,
                        data.srtUrl,
                        data.previewPrepareStatus,
                        data.previewRetryAfterSeconds
                    )
                )
            } catch (e: CancellationException) {
                // Rethrowing lets a cancelled job end quietly instead of reporting the
                // cancellation through onError.
                throw e
            } catch (e: Throwable) {
                // An exception thrown inside onSuccess is also caught here and passed to onError.
                callback.onError(e)
            }
        }
        return JobRequest(job)
    }

    override fun requestPreviewStatus(
        chapterId: Long,
        callback: PlaybackAuthorizationProvider.Callback<PlaybackPreviewStatus>
    ): PlaybackAuthorizationProvider.Request {
        val job = scope.launch {
            try {
                val response = v2ApiService.v2DramaTrialPreviewStatus(chapterId)
                if (!response.isSucces) {
                    throw IllegalStateException(response.msg.ifBlank { "试听资源状态查询失败" })
                }
                val data = response.data
                callback.onSuccess(
                    PlaybackPreviewStatus(
                        chapterId,
                        data.previewPrepareStatus,
                        data.previewRetryAfterSeconds
                    )
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                callback.onError(e)
            }
        }
        return JobRequest(job)
    }
}
