/*
 * Forwards the caller's map to apiService.commissionExchangeBambooBean and returns its Boolean
 * BaseResponse; the map is not checked here.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun commissionExchangeBambooBeanRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.commissionExchangeBambooBean(map)
