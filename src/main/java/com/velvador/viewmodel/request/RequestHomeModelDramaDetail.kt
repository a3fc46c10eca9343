/*
 * Fetches one drama's details by its id and returns them as a wrapped RadioDramaBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaDetail(
    dramaId: String
): BaseResponse<RadioDramaBean> {
    return apiService.dramaDetail(dramaId = dramaId)
}
