/*
 * Sends the map unchanged to apiService.placeOrder and returns the OrderBeanV2 response as
 * received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.OrderBeanV2
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun placeOrderRequest(map: HashMap<String, String>): BaseResponse<OrderBeanV2> =
    apiService.placeOrder(map)
