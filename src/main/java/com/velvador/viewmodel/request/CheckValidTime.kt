/*
 * Calls apiService.checkValidTime with no arguments; the wrapped VipTipsBean may be null.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.VipTipsBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun checkValidTime(): BaseResponse<VipTipsBean?> =
    apiService.checkValidTime()
