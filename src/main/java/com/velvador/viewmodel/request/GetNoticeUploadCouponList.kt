/*
 * Suspending wrapper that returns the notice upload coupon list, as NoticeUploadRewardBean items,
 * unchanged from apiService.
 */
package com.velvador.viewmodel.request

import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNoticeUploadCouponListRequest(): BaseResponse<ArrayList<NoticeUploadRewardBean>> {
    return apiService.noticeUploadCouponList()
}
