/*
 * Passes the caller's map straight to apiService.addComment; the wrapped DramaCommentBean may be
 * null.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaCommentBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addComment(hashMap: HashMap<String, String>): BaseResponse<DramaCommentBean?> =
    apiService.addComment(hashMap)
