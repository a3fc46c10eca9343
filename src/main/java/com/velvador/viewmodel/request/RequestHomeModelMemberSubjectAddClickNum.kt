/*
 * Forwards the map to apiService.memberSubjectAddClickNum and returns its Boolean BaseResponse;
 * nothing in the map is checked here.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.HashMap

suspend fun memberSubjectAddClickNum(map: HashMap<String, String>): BaseResponse<Boolean> {
    return apiService.memberSubjectAddClickNum(map)
}
