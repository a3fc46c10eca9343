/*
 * Returns the DramaClass list response from apiService.queryHostClassData as is, with no filtering
 * or sorting here.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaClass
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 热门分类
 */
suspend fun queryHostClassData(): BaseResponse<ArrayList<DramaClass>> {
    return apiService.queryHostClassData()
}
