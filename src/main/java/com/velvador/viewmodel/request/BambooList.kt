/*
 * Fetches the bamboo info list by delegating to apiService and returns its BaseResponse unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.BambooInfoBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun bambooListRequest(): BaseResponse<ArrayList<BambooInfoBean>> =
    apiService.bambooList()
