/*
 * Passes the map straight to apiService.updateShareNum and returns its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun updateShareNum(map : HashMap<String, String>): BaseResponse<Boolean> =
    apiService.updateShareNum(map)
