/*
 * Returns the single PayChannelBean object from apiService.getPayChannel, still wrapped and
 * untouched.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PayChannelBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPayChannel(): BaseResponse<PayChannelBean> =
    apiService.getPayChannel()
