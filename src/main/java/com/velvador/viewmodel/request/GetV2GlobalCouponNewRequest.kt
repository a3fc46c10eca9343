/*
 * Suspends on the API service's v2GlobalCouponNew call and returns its response, which wraps a
 * V2GlobalCouponNewConfigBean, without inspecting it.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.V2GlobalCouponNewConfigBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getV2GlobalCouponNewRequest(): BaseResponse<V2GlobalCouponNewConfigBean> {
    return getApiService().v2GlobalCouponNew()
}
