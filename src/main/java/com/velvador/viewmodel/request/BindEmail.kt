/*
 * Sends the caller-built string map to apiService.bindEmail and returns its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun bindEmailRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.bindEmail(map)
