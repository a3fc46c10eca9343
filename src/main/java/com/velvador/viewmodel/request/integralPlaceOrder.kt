/*
 * Passes the caller's order map to apiService and returns its Boolean result wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralPlaceOrder(map: HashMap<String, String>): BaseResponse<Boolean> = apiService.integralPlaceOrder(map)
