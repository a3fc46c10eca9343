/*
 * Suspends on apiService.getNoticeIndex and returns its wrapped NoticeBean list as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.NoticeBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNoticeIndex(): BaseResponse<ArrayList<NoticeBean>> =
    apiService.getNoticeIndex()
