/*
 * Suspending wrapper that returns apiService's requestUserInfo response, typed as UserInfoBean,
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.UserInfoBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getUserInfoRequest(): BaseResponse<UserInfoBean> {
    return apiService.requestUserInfo()
}
