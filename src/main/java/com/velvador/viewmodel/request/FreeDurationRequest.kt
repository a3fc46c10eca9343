/*
 * Suspending call with no arguments that returns the freeDuration response, a FreeDurationBean,
 * unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.FreeDurationBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 付费剧集试听时长
 */
suspend fun freeDurationRequest(): BaseResponse<FreeDurationBean> {
    return getApiService().freeDuration()
}
