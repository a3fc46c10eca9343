/*
 * Hands the map unchanged to apiService.betaApply and suspends until its Boolean BaseResponse
 * returns.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun betaApplyCall(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.betaApply(map)
