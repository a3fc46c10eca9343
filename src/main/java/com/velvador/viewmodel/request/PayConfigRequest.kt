/*
 * Suspends on apiService.payConfig with no arguments and returns its PayConfigBean response
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PayConfigBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun payConfigRequest(): BaseResponse<PayConfigBean> =
    apiService.payConfig()
