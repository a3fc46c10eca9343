/*
 * Suspending call with no arguments that returns dramaSubjectList's ArrayList of RadioSubjectBean,
 * wrapped in BaseResponse, unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioSubjectBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询有声剧专辑列表
 */
suspend fun dramaSubjectListRequest(): BaseResponse<ArrayList<RadioSubjectBean>> {
    return getApiService().dramaSubjectList()
}
