/*
 * Fetches the update date list through apiService, passing its BaseResponse back untouched.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.UpdateDateListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun dateList(): BaseResponse<List<UpdateDateListBean>> = apiService.getDateList()
