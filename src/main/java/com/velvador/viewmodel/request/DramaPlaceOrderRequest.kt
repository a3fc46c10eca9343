package com.velvador.viewmodel.request

import com.velvador.bean.DramaPlaceOrderBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 下单
 */
suspend fun dramaPlaceOrderRequest(map: HashMap<String, String>): BaseResponse<DramaPlaceOrderBean> {
    // The caller's map is sent as given.
    return getApiService().dramaPlaceOrder(map)
}
