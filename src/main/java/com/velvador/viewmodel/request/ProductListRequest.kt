/*
 * Passes the map to apiService.productList for its VipProductBean list; any thrown exception
 * propagates to the caller uncaught.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipProductBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun productListRequest(map: HashMap<String, String>): BaseResponse<ArrayList<VipProductBean>> =
    apiService.productList(map)
