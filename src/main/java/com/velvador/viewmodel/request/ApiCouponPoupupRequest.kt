/*
 * Suspending call forwarding to apiCouponPoupup; its payload type is FreeDurationBean, the same
 * type freeDurationRequest returns.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.FreeDurationBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/***
 * 红包弹窗
 */
suspend fun apiCouponPoupupRequest(): BaseResponse<FreeDurationBean> {
    return getApiService().apiCouponPoupup()
}
