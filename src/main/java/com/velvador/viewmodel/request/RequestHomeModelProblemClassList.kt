/*
 * Fetches the ProblemClassBean list from apiService.problemClassList with no arguments and returns
 * its BaseResponse unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ProblemClassBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.ArrayList

suspend fun problemClassList(): BaseResponse<ArrayList<ProblemClassBean>> {
    return apiService.problemClassList()
}
