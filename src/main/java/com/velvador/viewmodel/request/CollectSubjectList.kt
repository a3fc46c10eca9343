/*
 * Fetches the collected subject list as RadioDramaBean's sibling RadioSubjectBean items, a thin
 * suspend wrapper over apiService.collectSubjectList.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioSubjectBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun collectSubjectListRequest(): BaseResponse<ArrayList<RadioSubjectBean>> =
    apiService.collectSubjectList()
