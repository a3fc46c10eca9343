/*
 * Suspends in a coroutine while apiService fetches one page of IntegralLogBean entries, using the
 * caller's query pairs in map.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.IntegralLogBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralLogList(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<IntegralLogBean>>> = apiService.integralLogList(map)
