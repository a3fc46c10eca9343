/*
 * Fetches the bamboo notice, a String wrapped in BaseResponse, straight from apiService.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun bambooNoticeRequest(): BaseResponse<String> =
    apiService.bambooNotice()
