/*
 * Returns apiService.queryHotSearchListV3's response, whose items are RadioDramaBean rather than
 * the HotSearchBean of queryHotSearchList.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 热搜剧集
 */
suspend fun queryHotSearchListV3(): BaseResponse<ArrayList<RadioDramaBean>> {
    return  apiService.queryHotSearchListV3()
}
