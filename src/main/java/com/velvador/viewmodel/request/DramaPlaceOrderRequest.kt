package com.velvador.viewmodel.request

import com.velvador.bean.DramaPlaceOrderBean
import com.velvador.network.getApiService
import kotlin.jvm.internal.Ref
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 下单
 */
suspend fun dramaPlaceOrderRequest(map: Ref.ObjectRef<kotlin.collections.HashMap<String, String>>): BaseResponse<DramaPlaceOrderBean> {
    // Only the wrapped map in the reference is sent; the caller can replace the element before
    // this runs.
    return getApiService().dramaPlaceOrder(map.element)
}
