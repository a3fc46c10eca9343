/*
 * Suspends in a coroutine while apiService loads a page of IntegralProductBean items, using the
 * query pairs the caller supplies in map.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.IntegralProductBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralProductList(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<IntegralProductBean>>> = apiService.integralProductList(map)
