/*
 * Passes the map unchanged to apiService.editAddress and returns its Boolean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun editAddressCall(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.editAddress(map)
