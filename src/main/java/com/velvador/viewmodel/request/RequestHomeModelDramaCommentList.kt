/*
 * Fetches one page of ten comments for a drama series, with isAsc fixed to "desc" and the caller
 * choosing orderMethod.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.DramaCommentBean
import com.velvador.network.apiService

import java.util.ArrayList

import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun RequestHomeModel.dramaCommentList(
    orderMethod:String,
    dramaSeriesId:String
): BaseResponse<ApiPagerResponse<ArrayList<DramaCommentBean>>> {
    val map = hashMapOf<String, String>()
    map["pageSize"] = 10.toString()
    map["orderMethod"] = orderMethod
    map["dramaSeriesId"] = dramaSeriesId
    // The page number comes from the model's dramaCommentListNo, which this function reads but
    // does not advance.
    map["pageNum"] = dramaCommentListNo.toString()
    map["isAsc"] = "desc"
    return apiService.dramaCommentList(map = map)
}
