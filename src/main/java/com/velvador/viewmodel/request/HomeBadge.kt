/*
 * Fetches the home badge data, delegating directly to apiService without processing.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.HomeBadgeBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun homeBadge(): BaseResponse<HomeBadgeBean> = apiService.getHomeBadge()
