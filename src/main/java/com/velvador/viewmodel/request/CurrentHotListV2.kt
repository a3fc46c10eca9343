/*
 * Builds a string map of paging values and optional filters for the hot list request, then returns
 * the apiService.currentHotList response unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.currentHotListV2(
    classId: String,
    orderByColumn:String,
    pageNum: Int,
    pageSize: Int
): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    val map = HashMap<String, String>()
    // empty filters are left out of the query
    if (classId != "") {
        map["classId"] = classId
    }
    if (orderByColumn != "") {
        map["orderByColumn"] = orderByColumn
    }
    // Paging values are always sent as decimal strings; for example, page 2 of size 20 becomes "2"
    // and "20".
    map["pageNum"] = pageNum.toString()
    map["pageSize"] = pageSize.toString()
    return apiService.currentHotList(map)
}
