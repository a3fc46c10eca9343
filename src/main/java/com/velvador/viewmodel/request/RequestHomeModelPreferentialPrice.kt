/*
 * Fetches a PreferentialPriceBean for a single id from apiService.preferentialPrice, while the V2
 * functions take a map instead.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PreferentialPriceBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun preferentialPrice(id: String): BaseResponse<PreferentialPriceBean> {
    return apiService.preferentialPrice(id)
}
