/*
 * Passes the caller's string map straight to apiService.replyComment and returns the wrapped
 * DramaCommentBean unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaCommentBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun replyComment(map:HashMap<String, String>): BaseResponse<DramaCommentBean> {
    return apiService.replyComment(map)
}
