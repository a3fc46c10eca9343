/*
 * Returns the API service's appVersion response, a list of VersionBean, unchanged; nothing here
 * catches exceptions, so any exception reaches the caller.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VersionBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getVersionRequest(): BaseResponse<List<VersionBean>> {
    return getApiService().appVersion()
}
