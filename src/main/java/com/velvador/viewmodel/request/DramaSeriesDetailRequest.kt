/*
 * Suspending call that passes dramaSeriesId unchanged to dramaSeriesDetail and returns the
 * RadioDramaSeriesBean response it yields.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 系列详情
 */
suspend fun dramaSeriesDetailRequest(dramaSeriesId: String): BaseResponse<RadioDramaSeriesBean> {
    return getApiService().dramaSeriesDetail(dramaSeriesId)
}
