/*
 * Returns the Int count from apiService.getNotReadNum, still wrapped in BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNotReadNum(): BaseResponse<Int> =
    apiService.getNotReadNum()
