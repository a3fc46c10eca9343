/*
 * Hands the map unchanged to apiService.commentLike; its wrapped Int may be null.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun commentLike(hashMap: HashMap<String, String>): BaseResponse<Int?> =
    apiService.commentLike(hashMap)
