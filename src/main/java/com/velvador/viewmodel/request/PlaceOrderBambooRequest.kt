/*
 * Passes the map straight to apiService.placeOrderBamboo, returning its OrderBeanV2 response; no
 * keys are added or checked here.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.OrderBeanV2
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun placeOrderBambooRequest(map: HashMap<String, String>): BaseResponse<OrderBeanV2> =
    apiService.placeOrderBamboo(map)
