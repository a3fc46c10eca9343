/*
 * Suspending wrapper that fetches the coupon svip coupon alert list from apiService and returns
 * the response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponSvipCouponAlertBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getCouponSvipCouponAlertRequest(): BaseResponse<ArrayList<CouponSvipCouponAlertBean>> {
    return apiService.getCouponSvipCouponAlert()
}
