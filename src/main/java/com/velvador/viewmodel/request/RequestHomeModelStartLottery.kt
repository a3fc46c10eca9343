/*
 * Passes orderId as given, even if empty, to apiService.startLottery and returns the
 * LotteryListBean response.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.LotteryListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun startLottery(orderId: String): BaseResponse<LotteryListBean> {
    return apiService.startLottery(orderId)
}
