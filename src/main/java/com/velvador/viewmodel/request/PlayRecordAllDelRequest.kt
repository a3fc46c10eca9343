/*
 * Calls apiService.playRecordAllDel with no arguments and returns its Boolean response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun playRecordAllDelRequest(): BaseResponse<Boolean> =
    apiService.playRecordAllDel()
