/*
 * Calls apiService.queryWebsocketUrl without arguments, returning its String response wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun queryWebsocketUrlRequest(): BaseResponse<String> =
    apiService.queryWebsocketUrl()
