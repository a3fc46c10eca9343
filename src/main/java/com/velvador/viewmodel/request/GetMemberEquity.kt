/*
 * Suspending wrapper that returns apiService's member equity response, typed as VipTipsBean2,
 * without changes.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipTipsBean2
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getMemberEquityRequest(): BaseResponse<VipTipsBean2> {
    return apiService.getMemberEquity()
}
