/*
 * Forwards the map unchanged to apiService.unlockDrama, returning its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun unlockDrama(map : HashMap<String, String>): BaseResponse<Boolean> =
    apiService.unlockDrama(map)
