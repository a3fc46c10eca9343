/*
 * Suspending wrapper that returns apiService's notice upload reward popup config as a single
 * NoticeUploadRewardBean response.
 */
package com.velvador.viewmodel.request

import com.velvador.block.base.bean.NoticeUploadRewardBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPopupConfigNoticeUploadRewardRequest(): BaseResponse<NoticeUploadRewardBean> {
    return apiService.popupConfigNoticeUploadReward()
}
