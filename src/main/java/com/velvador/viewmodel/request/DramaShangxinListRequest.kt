/*
 * Suspending call that sets paging keys from RequestHomeModel, then fetches through dramaAllList.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiPagerResponse
import com.velvador.bean.RadioDramaBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/***
 * 上新剧集列表
 */
suspend fun dramaShangxinListRequest(map: HashMap<String, String>,model: RequestHomeModel): BaseResponse<ApiPagerResponse<ArrayList<RadioDramaBean>>> {
    // Writes into the caller's map and replaces any existing pageNum; for example, a
    // dramaShangxinListNo of 3 sends "3".
    map["pageNum"] = model.dramaShangxinListNo.toString()
    // A fixed page size of 10 overrides any value the caller set.
    map["pageSize"] = "10"
    return getApiService().dramaAllList(map)
}
