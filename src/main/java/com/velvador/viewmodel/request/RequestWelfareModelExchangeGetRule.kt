/*
 * Calls apiService.exchangeGetRule without arguments and returns the String BaseResponse it
 * produces.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun exchangeGetRuleCall(): BaseResponse<String> =
    apiService.exchangeGetRule()
