/*
 * Hands the map to apiService.sendBarrage and returns its Boolean-wrapped response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun sendBarrage(map:HashMap<String, String>): BaseResponse<Boolean> {
    return apiService.sendBarrage(map)
}
