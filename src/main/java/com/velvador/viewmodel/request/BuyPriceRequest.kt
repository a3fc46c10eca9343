/*
 * Suspending call that passes dramaSeriesId unchanged to getBuyPrice and returns the
 * GetBuyPriceBean response as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.GetBuyPriceBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/***
 * 获取购买价格
 */
suspend fun buyPriceRequest(dramaSeriesId: String): BaseResponse<GetBuyPriceBean> {
    return getApiService().getBuyPrice(dramaSeriesId)
}
