/*
 * Forwards the map unchanged to apiService.register and returns its Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun registerRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.register(map)
