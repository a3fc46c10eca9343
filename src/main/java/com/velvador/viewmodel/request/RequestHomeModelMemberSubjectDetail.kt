/*
 * Fetches one RadioSubjectBean for subjectId from apiService.memberSubjectDetail and returns the
 * BaseResponse unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioSubjectBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun memberSubjectDetail(subjectId: String): BaseResponse<RadioSubjectBean> {
    return apiService.memberSubjectDetail(subjectId)
}
