/*
 * Takes no arguments and returns apiService.queryConfigQQEwm's String response without any
 * processing.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取QQ二维码
 */
suspend fun queryConfigQQEwm(): BaseResponse<String> {
    return apiService.queryConfigQQEwm()
}
