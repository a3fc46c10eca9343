/*
 * Calls apiService with no arguments and returns its coupon popup configuration response
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponPopupConfigBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getApiCouponPoupupnewRequest(): BaseResponse<CouponPopupConfigBean> =
    apiService.apiCouponPoupupnew()
