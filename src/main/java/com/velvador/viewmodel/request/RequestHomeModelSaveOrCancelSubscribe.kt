/*
 * Forwards the map unchecked to apiService.saveOrCancelSubscribe and returns the
 * SubscribeStateBean response as received.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.SubscribeStateBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun saveOrCancelSubscribe(map: HashMap<String, String>): BaseResponse<SubscribeStateBean> {
    return apiService.saveOrCancelSubscribe(map)
}
