/*
 * Delegates straight to apiService.getNewHomeData, returning the wrapped ArrayList of
 * NewHomeListDataBean as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.NewHomeListDataBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getNewHomeData(): BaseResponse<ArrayList<NewHomeListDataBean>> =
    apiService.getNewHomeData()
