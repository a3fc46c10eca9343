/*
 * Fetches a single drama comment by its id and returns the server's wrapped response.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaCommentBean
import com.velvador.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaCommentDetail(
    commentId: String
): BaseResponse<DramaCommentBean>{
    return apiService.dramaCommentDetail(commentId)
}
