/*
 * Passes the given string map straight to loginPasswordSet on the API service, returning its
 * Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun loginPasswordSetRequest(maps: HashMap<String, String>): BaseResponse<Boolean> {
    return getApiService().loginPasswordSet(maps)
}
