/*
 * Suspends on apiService.rankList and returns its BaseResponse of WaQuPhbBean items as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.WaQuPhbBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun rankList(): BaseResponse<List<WaQuPhbBean>> {
    return apiService.rankList()
}
