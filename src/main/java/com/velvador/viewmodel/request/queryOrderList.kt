/*
 * Suspends in a coroutine while apiService returns a page of ProductOrderBean records for the
 * key-value pairs given in map.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.ProductOrderBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryOrderList(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<ProductOrderBean>>> = apiService.queryOrderList(map)
