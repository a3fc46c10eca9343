/*
 * Suspending call that passes dramaId straight to getBarrageList and returns its BaseResponse list
 * of BarrageBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.BarrageBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/***
 * 获取弹幕列表
 */
suspend fun barrageListRequest(dramaId: String): BaseResponse<List<BarrageBean>> {
    return getApiService().getBarrageList(dramaId)
}
