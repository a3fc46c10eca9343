/*
 * Requests splash configuration from apiService, returning the BaseResponse without checking or
 * unwrapping it.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.AppSplashConfigBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getAppSplashConfigRequest(): BaseResponse<AppSplashConfigBean> =
    apiService.getAppSplashConfig()
