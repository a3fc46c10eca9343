/*
 * Passes the caller's string map straight to apiService.getSubscribeList, adding no keys, and
 * returns its wrapped paged SubscribeListBean result.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.SubscribeListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getSubscribeList(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<SubscribeListBean>>> =
    apiService.getSubscribeList(map)
