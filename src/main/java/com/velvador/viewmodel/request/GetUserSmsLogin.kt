/*
 * Suspending wrapper that passes the caller's map to apiService.requestSmsLogin and returns the
 * resulting TokenBean response.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.TokenBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getUserSmsLoginRequest(
    map: HashMap<String, String>
): BaseResponse<TokenBean> {
    return apiService.requestSmsLogin(map)
}
