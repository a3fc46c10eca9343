/*
 * Forwards the map to apiService.playRecordDel and returns its Boolean response without inspecting
 * it.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun playRecordDelRequest(map: HashMap<String, String>): BaseResponse<Boolean> =
    apiService.playRecordDel(map)
