/*
 * Returns the HotSearchBean list response from apiService.queryHotSearchList directly, without
 * reordering or trimming it here.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.HotSearchBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 热搜词
 */
suspend fun queryHotSearchList(): BaseResponse<ArrayList<HotSearchBean>> {
    return apiService.queryHotSearchList()
}
