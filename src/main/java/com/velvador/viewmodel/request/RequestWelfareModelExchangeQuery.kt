/*
 * Forwards key as is to apiService.exchangeQuery and returns a BaseResponse carrying a String.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun exchangeQueryCall(key: String): BaseResponse<String> =
    apiService.exchangeQuery(key)
