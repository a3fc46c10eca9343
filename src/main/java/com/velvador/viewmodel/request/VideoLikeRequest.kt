/*
 * Passes one video id to apiService.videoLike and returns its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun videoLike(videoId: String): BaseResponse<Boolean> =
    apiService.videoLike(videoId)
