/*
 * Fetches the coupon notice by delegating straight to apiService, returning its BaseResponse
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponNoticeBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun couponNotice(): BaseResponse<CouponNoticeBean> = apiService.getCouponNotice()
