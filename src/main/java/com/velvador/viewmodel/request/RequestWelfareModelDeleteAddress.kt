/*
 * Delegates to apiService.deleteAddress with the map as given and returns its Boolean
 * BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteAddressCall(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.deleteAddress(map)
