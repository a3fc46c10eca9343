/*
 * Passes a single id to apiService.problemFeedbackDel and returns the Boolean response as
 * received.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 删除问题反馈
 */
suspend fun problemFeedbackDel(id: String): BaseResponse<Boolean> {
    return apiService.problemFeedbackDel(id)
}
