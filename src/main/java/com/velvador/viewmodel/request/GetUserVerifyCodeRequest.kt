/*
 * Suspends while passing the caller's string map unchanged to the API service's requestVerifyCode,
 * returning its Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getUserVerifyCodeRequest(maps: HashMap<String, String>): BaseResponse<Boolean> {
    return getApiService().requestVerifyCode(maps)
}
