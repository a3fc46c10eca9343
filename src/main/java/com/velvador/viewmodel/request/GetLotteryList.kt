/*
 * Forwards the type string unchanged to apiService.lotteryList and returns its wrapped
 * LotteryListBean list.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.LotteryListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getLotteryList(type: String): BaseResponse<ArrayList<LotteryListBean>> =
    apiService.lotteryList(type)
