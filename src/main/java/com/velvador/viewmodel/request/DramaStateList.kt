/*
 * Fetches drama states from apiService, returning the BaseResponse-wrapped ArrayList as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.StateBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun dramaStateList(): BaseResponse<ArrayList<StateBean>> = apiService.getDramaStateList()
