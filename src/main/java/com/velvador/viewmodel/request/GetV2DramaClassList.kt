/*
 * Suspends on apiService.getV2DramaClassList and returns the wrapped DramaClassSub list exactly as
 * received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.DramaClassSub
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getV2DramaClassList(): BaseResponse<ArrayList<DramaClassSub>> =
    apiService.getV2DramaClassList()
