/*
 * Fetches feedback options from apiService and returns the wrapped ArrayList without
 * transformation.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.FeedOptionsBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun feedOptionsList(): BaseResponse<ArrayList<FeedOptionsBean>> = apiService.getFeedOptionsList()
