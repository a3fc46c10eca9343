/*
 * Builds query parameters for apiService.articleList with a fixed page size of ten, taking the
 * page number from RequestHomeModel.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.ArticleBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun articleList(articleType: String, model: RequestHomeModel): BaseResponse<ApiPagerResponse<ArrayList<ArticleBean>>> {
    val hashMap = HashMap<String, String>()
    // An empty type means no type filter
    if (articleType != "") {
        hashMap["type"] = articleType
    }
    hashMap["pageSize"] = "10"
    // This is read at call time, so articleListNo must already hold the wanted page.
    hashMap["pageNum"] = model.articleListNo.toString()

    return apiService.articleList(hashMap)
}
