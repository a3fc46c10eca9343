/*
 * Suspends on apiService.getPlayList and returns its wrapped RadioDramaSeriesBean list unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioDramaSeriesBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getPlayList(): BaseResponse<List<RadioDramaSeriesBean>> =
    apiService.getPlayList()
