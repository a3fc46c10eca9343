/*
 * Passes the caller's map straight to apiService.checkCaptcha and returns the Boolean BaseResponse
 * without inspecting it.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun checkCaptchaRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.checkCaptcha(map)
