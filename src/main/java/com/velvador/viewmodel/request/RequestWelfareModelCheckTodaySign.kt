/*
 * Suspends on apiService.checkTodaySign with no parameters and returns its Int BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun checkTodaySignCall(): BaseResponse<Int> =
    apiService.checkTodaySign()
