/*
 * Fetches the full list of drama labels in one call, with no paging or filter parameters.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaLabelBean
import com.velvador.network.apiService

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 请求标签列表
 * */
suspend fun RequestHomeModel.dramaLabelList(): BaseResponse<ArrayList<DramaLabelBean>> {
    return apiService.dramaLabelList()
}
