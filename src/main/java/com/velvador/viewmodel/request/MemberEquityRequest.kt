/*
 * Suspends on the API service's memberEquity call and returns its VipTipsBean1 response with no
 * checks.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipTipsBean1
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun memberEquityRequest(): BaseResponse<VipTipsBean1> {
    return getApiService().memberEquity()
}
