/*
 * Takes no arguments, suspends on apiService.subjectListData and returns its list of
 * RadioSubjectListBean unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioSubjectListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun subjectListData(): BaseResponse<ArrayList<RadioSubjectListBean>> {
    return apiService.subjectListData()
}
