/*
 * Suspends and returns the String that apiService.queryWelfareImg1 yields, wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryWelfareImg1(): BaseResponse<String> = apiService.queryWelfareImg1()
