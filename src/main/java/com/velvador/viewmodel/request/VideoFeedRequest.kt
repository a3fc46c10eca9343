/*
 * Forwards videoId and feedNum, both strings, to apiService.videoFeed in that order.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun videoFeed(videoId: String, feedNum: String): BaseResponse<Boolean> =
    apiService.videoFeed(videoId, feedNum)
