/*
 * Fetches drama classes from apiService, returning the BaseResponse-wrapped ArrayList as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaClass
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun dramaClassList(): BaseResponse<ArrayList<DramaClass>> = apiService.getDramaClassList()
