/*
 * Asks apiService for the be-invited member duration, an Int inside BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun beInvitedMemberDurationRequest(): BaseResponse<Int> =
    apiService.beInvitedMemberDuration()
