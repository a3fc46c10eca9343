/*
 * Suspends on getWxPayConfig from the API service and returns its String response untouched.
 */
package com.velvador.viewmodel.request

import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getWxPayConfigRequest(): BaseResponse<String> {
    return getApiService().getWxPayConfig()
}
