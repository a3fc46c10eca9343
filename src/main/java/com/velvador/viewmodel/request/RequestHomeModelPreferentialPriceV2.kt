/*
 * Fetches a PreferentialPriceBean by forwarding the map to apiService.preferentialPriceV2;
 * preferentialPriceV2Again makes this same call with its own map.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PreferentialPriceBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.HashMap

suspend fun preferentialPriceV2(map: HashMap<String, String>): BaseResponse<PreferentialPriceBean> {
    return apiService.preferentialPriceV2(map)
}
