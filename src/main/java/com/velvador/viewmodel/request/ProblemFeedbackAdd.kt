/*
 * Forwards a map of string fields to apiService.problemFeedbackAdd and returns its Boolean
 * response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 新增问题反馈
 */
suspend fun problemFeedbackAdd(map: HashMap<String, String>): BaseResponse<Boolean> {
    return apiService.problemFeedbackAdd(map)
}
