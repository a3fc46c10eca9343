/*
 * Looks up one ProductOrderBean by id through apiService and returns its BaseResponse wrapper as
 * received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ProductOrderBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryOrderDetail(id: String): BaseResponse<ProductOrderBean> = apiService.queryOrderDetail(id)
