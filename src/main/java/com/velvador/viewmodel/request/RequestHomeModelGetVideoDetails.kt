/*
 * Fetches one VideoInfo for videoId through apiService and returns its BaseResponse unchanged;
 * being suspend, it must run in a coroutine.
 */
package com.velvador.viewmodel.request

import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getVideoDetails(videoId: String): BaseResponse<VideoInfo> {
    return apiService.getVideoDetails(videoId)
}
