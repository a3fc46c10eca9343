/*
 * Forwards the given string map to apiService.problemFeedbackReplyContent and hands back its
 * Boolean response without inspecting it.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 问题反馈回复内容
 */
suspend fun problemFeedbackReplyContent(map: HashMap<String, String>): BaseResponse<Boolean> {
    return apiService.problemFeedbackReplyContent(map)
}
