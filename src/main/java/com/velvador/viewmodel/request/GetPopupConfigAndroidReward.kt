/*
 * Suspending wrapper that returns apiService's android reward popup config as an AndroidRewardBean
 * response, unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.block.base.bean.AndroidRewardBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPopupConfigAndroidRewardRequest(): BaseResponse<AndroidRewardBean> {
    return apiService.popupConfigAndroidReward()
}
