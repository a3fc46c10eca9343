/*
 * Suspending wrapper that returns apiService's getHighestPreferentialPrice response, typed as
 * PreferentalPriceBean, unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PreferentalPriceBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPreferentalPriceBeanRequest(): BaseResponse<PreferentalPriceBean> {
    return apiService.getHighestPreferentialPrice()
}
