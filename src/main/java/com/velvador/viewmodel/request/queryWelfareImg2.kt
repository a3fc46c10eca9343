/*
 * Suspends and returns the String that apiService.queryWelfareImg2 yields, wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryWelfareImg2(): BaseResponse<String> = apiService.queryWelfareImg2()
