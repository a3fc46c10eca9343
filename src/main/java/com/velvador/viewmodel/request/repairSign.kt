/*
 * Calls apiService.repairSign with no arguments and returns its Boolean result wrapped in
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun repairSign(): BaseResponse<Boolean> = apiService.repairSign()
