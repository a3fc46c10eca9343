/*
 * Passes the type string unchanged to apiService and returns its BaseResponse of coupons as is.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getApiCouponPayCouponListRequest(type: String): BaseResponse<ArrayList<CouponBean>> =
    apiService.apiCouponPayCouponList(type)
