/*
 * Fetches the collected drama list as RadioDramaBean items by delegating to apiService with no
 * parameters.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.RadioDramaBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

internal suspend fun collectDramaListRequest(): BaseResponse<ArrayList<RadioDramaBean>> =
    apiService.collectDramaList()
