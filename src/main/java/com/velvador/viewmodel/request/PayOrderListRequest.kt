/*
 * Calls apiService.payOrderList without arguments, returning the VipRecordBean list wrapped in
 * BaseResponse untouched.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipRecordBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun payOrderListRequest(): BaseResponse<ArrayList<VipRecordBean>> =
    apiService.payOrderList()
