/*
 * Calls apiService for alert coupons and returns the wrapped list exactly as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun couponAlertRequest(): BaseResponse<ArrayList<CouponBean>> =
    apiService.couponAlert()
