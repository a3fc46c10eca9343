/*
 * Sends a map built by the caller unchanged to the full drama list endpoint, the same call that
 * dramaBangDanList makes.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService

import java.util.ArrayList
import java.util.HashMap

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaMainBangDanList(
    map: HashMap<String, String>
): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    // Paging keys must come from the caller's map.
    return apiService.dramaAllList(map = map)
}
