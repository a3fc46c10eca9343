/*
 * Passes a map built by the caller straight to the full drama list endpoint.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService

import java.util.ArrayList
import java.util.HashMap

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaBangDanList(
    map:HashMap<String,String>
): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    // Nothing is added to the map here, so paging keys must come from the caller.
    return apiService.dramaAllList(map = map)
}
