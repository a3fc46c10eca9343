/*
 * Forwards the caller's map as is to apiService and returns the single selected coupon response.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun couponSelectRequest(map: HashMap<String, String>): BaseResponse<CouponBean> =
    apiService.couponSelect(map)
