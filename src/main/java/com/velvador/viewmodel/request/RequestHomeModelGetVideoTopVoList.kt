/*
 * Fetches the VideoTopListBean list from apiService with no arguments and returns the BaseResponse
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VideoTopListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.ArrayList

suspend fun getVideoTopVoList(): BaseResponse<ArrayList<VideoTopListBean>> {
    return apiService.getVideoTopVoList()
}
