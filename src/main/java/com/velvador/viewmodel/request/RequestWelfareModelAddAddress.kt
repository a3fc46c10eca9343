/*
 * Passes the map unchanged to apiService.addAddress and returns its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addAddressCall(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.addAddress(map)
