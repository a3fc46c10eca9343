/*
 * Fetches the top feedback entries from apiService, returning the wrapped ArrayList unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.FeedTopListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun feedTopList(): BaseResponse<ArrayList<FeedTopListBean>> = apiService.getFeedTopList()
