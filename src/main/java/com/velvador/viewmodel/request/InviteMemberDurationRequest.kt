/*
 * Returns the API service's inviteMemberDuration response, an Int wrapped in BaseResponse, with no
 * added handling.
 */
package com.velvador.viewmodel.request

import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun inviteMemberDurationRequest(): BaseResponse<Int> {
    return getApiService().inviteMemberDuration()
}
