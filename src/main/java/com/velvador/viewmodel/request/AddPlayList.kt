/*
 * Hands the map unchanged to apiService.addPlayList; its wrapped Boolean may be null.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addPlayList(hashMap: HashMap<String, String>): BaseResponse<Boolean?> =
    apiService.addPlayList(hashMap)
