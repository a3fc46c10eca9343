/*
 * Takes no arguments; suspends until apiService returns the IntegralAmountBean inside a
 * BaseResponse envelope.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.IntegralAmountBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryIntegralAmount(): BaseResponse<IntegralAmountBean> = apiService.queryIntegralAmount()
