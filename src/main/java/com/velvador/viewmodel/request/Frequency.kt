/*
 * Fetches an integer frequency value from apiService, wrapped in BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun frequency(): BaseResponse<Int> = apiService.getFrequency()
