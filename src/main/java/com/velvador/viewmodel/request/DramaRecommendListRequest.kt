/*
 * Suspending call forwarding the caller's map as given to dramaRecommendList and returning a paged
 * ArrayList of RadioDramaBean; no paging keys are added here.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 推荐剧集列表
 */
suspend fun dramaRecommendListRequest(map: HashMap<String, String>): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    return getApiService().dramaRecommendList(map)
}
