/*
 * Fetches one order's details from apiService, passing orderId through as given and returning the
 * response unwrapped.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.OrderBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun bambooOrderDetailRequest(orderId: String): BaseResponse<OrderBean> =
    apiService.bambooOrderDetail(orderId)
