/*
 * Passes dramaId straight to apiService.querySubscribe and returns its SubscribeStateBean response
 * without checking it.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.SubscribeStateBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 查询追剧状态
 */
suspend fun querySubscribe(dramaId: String): BaseResponse<SubscribeStateBean> {
    return apiService.querySubscribe(dramaId)
}
