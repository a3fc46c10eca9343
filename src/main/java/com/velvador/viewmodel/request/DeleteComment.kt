/*
 * Passes a comment id straight to apiService.deleteComment and returns its Boolean response.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.deleteComment(commentId: String): BaseResponse<Boolean>{
    return apiService.deleteComment(commentId)
}
