/*
 * Passes the caller's string map to apiService.getImg and returns its wrapped string result.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun img(map: HashMap<String, String>): BaseResponse<String> = apiService.getImg(map)
