/*
 * Sends the caller-built map to apiService unchanged and returns its Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun editUsernameRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.editUsername(map)
