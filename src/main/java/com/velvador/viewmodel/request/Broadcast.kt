/*
 * Suspends on apiService.getBroadcast and hands back its VipTipsBean1 response without changes.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipTipsBean1
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getBroadcastRequest(): BaseResponse<VipTipsBean1> =
    apiService.getBroadcast()
