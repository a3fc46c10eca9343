/*
 * Suspends on apiService.topNotice and returns its NoticeBean response as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.NoticeBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun topNotice(): BaseResponse<NoticeBean> {
    return apiService.topNotice()
}
