/*
 * Calls apiService.clearPlayList without arguments; its wrapped Boolean can be null.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun clearPlayList(): BaseResponse<Boolean?> =
    apiService.clearPlayList()
