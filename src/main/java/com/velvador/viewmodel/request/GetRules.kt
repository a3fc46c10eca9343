/*
 * Picks a rule endpoint on apiService by the type string: "1" gives the bamboo bean log rule,
 * while "2" and any other value give the integral log rule.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ApiResponse
import com.velvador.network.apiService

suspend fun getRulesRequest(
    type: String,
) : ApiResponse<String> {
    return when(type) {
        "1" -> apiService.bambooBeanLogRule()
        "2" -> apiService.integralLogRule()
        else -> apiService.integralLogRule()
    }
}
