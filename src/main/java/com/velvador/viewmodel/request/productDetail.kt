/*
 * Fetches one IntegralProductBean by productId through apiService and returns its BaseResponse
 * wrapper as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.IntegralProductBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun productDetail(productId: String): BaseResponse<IntegralProductBean> = apiService.productDetail(productId)
