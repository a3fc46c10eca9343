/*
 * Takes no arguments and returns the AdNumBean response from apiService.todayViewAdNum unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.AdNumBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun todayViewAdNum(): BaseResponse<AdNumBean> {
    return apiService.todayViewAdNum()
}
