/*
 * Takes no arguments and returns the String response of apiService.queryConfigQQ directly.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 获取配置的QQ
 */
suspend fun queryConfigQQ(): BaseResponse<String> {
    return apiService.queryConfigQQ()
}
