/*
 * Forwards the caller-built map to apiService.captchaEmail and returns its Boolean BaseResponse as
 * is.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun captchaEmailRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.captchaEmail(map)
