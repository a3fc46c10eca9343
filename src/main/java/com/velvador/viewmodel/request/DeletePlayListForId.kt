/*
 * Forwards a caller-built parameter map unchanged to apiService.deletePlayListForId and returns
 * its Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.deletePlayListForId(map: HashMap<String, String>): BaseResponse<Boolean>{
    return apiService.deletePlayListForId(map)
}
