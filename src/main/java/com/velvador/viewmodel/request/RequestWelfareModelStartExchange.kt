/*
 * Keeps the map given at construction and sends that same map to apiService.startExchange on every
 * invocation.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService

import me.hgj.jetpackmvvm.network.BaseResponse

internal class RequestWelfareModelStartExchange(
    private val map: HashMap<String, String>
) {
    suspend operator fun invoke(): BaseResponse<Boolean> = apiService.startExchange(map)
}
