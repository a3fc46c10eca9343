/*
 * Suspends on apiService.getMenuList and hands back its wrapped MineServerListBean list without
 * any processing.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.MineServerListBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getMenuList(): BaseResponse<List<MineServerListBean>> =
    apiService.getMenuList()
