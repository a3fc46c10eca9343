/*
 * Suspends on apiService.queryUpdate and hands its wrapped list of UpdateInfoBean back unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.UpdateInfoBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun queryUpdate(): BaseResponse<ArrayList<UpdateInfoBean>> {
    return apiService.queryUpdate()
}
