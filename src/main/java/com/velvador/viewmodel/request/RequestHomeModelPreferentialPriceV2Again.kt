/*
 * Forwards the map to apiService.preferentialPriceV2, the same service call preferentialPriceV2
 * makes, so both return a PreferentialPriceBean BaseResponse.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.PreferentialPriceBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse
import java.util.HashMap

suspend fun preferentialPriceV2Again(map: HashMap<String, String>): BaseResponse<PreferentialPriceBean> {
    return apiService.preferentialPriceV2(map)
}
