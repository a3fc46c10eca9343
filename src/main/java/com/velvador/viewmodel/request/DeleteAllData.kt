/*
 * Asks apiService to delete all data; the Boolean result stays wrapped.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun deleteAllDataRequest(): BaseResponse<Boolean> =
    apiService.deleteAllData()
