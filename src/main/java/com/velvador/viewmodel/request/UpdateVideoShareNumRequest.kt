/*
 * Sends one video id to apiService.updateVideoShareNum, returning its Boolean BaseResponse
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateVideoShareNum(videoId: String): BaseResponse<Boolean> =
    apiService.updateVideoShareNum(videoId)
