/*
 * Takes no arguments and returns apiService.queryConfigWx's String response without any
 * processing.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取配置的微信
 */
suspend fun queryConfigWx(): BaseResponse<String> {
    return apiService.queryConfigWx()
}
