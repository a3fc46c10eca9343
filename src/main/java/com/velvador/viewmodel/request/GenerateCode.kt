/*
 * Forwards the map to apiService unchanged and returns the resulting order wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.OrderBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun generateCodeRequest(map: HashMap<String, String>): BaseResponse<OrderBean> =
    apiService.generateCode(map)
