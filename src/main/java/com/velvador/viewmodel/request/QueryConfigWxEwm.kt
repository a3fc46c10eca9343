/*
 * Takes no arguments and returns apiService.queryConfigWxEwm's String response without any
 * processing.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取微信二维码
 */
suspend fun queryConfigWxEwm(): BaseResponse<String> {
    return apiService.queryConfigWxEwm()
}
