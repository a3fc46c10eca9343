/*
 * Passes orderId unchanged to the API service's orderDetail call, returning the wrapped OrderBean
 * response; any exception from the call reaches the caller.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.OrderBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun orderDetailRequest(orderId: String): BaseResponse<OrderBean> {
    return getApiService().orderDetail(orderId)
}
