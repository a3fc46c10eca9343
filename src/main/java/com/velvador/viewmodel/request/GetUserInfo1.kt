/*
 * Suspending wrapper that passes id to apiService.requestUserInfo1 and returns its UserInfoBean
 * response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.UserInfoBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getUserInfo1Request(
    id: String
): BaseResponse<UserInfoBean> {
    return apiService.requestUserInfo1(id)
}
