/*
 * Forwards the caller's string map to the API service's integralExchange call and returns its
 * Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralExchangeRequest(maps: HashMap<String, String>): BaseResponse<Boolean> {
    return getApiService().integralExchange(maps)
}
