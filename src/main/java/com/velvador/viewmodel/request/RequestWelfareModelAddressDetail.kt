/*
 * Passes addrId straight to apiService.addressDetail and returns the BaseResponse wrapping an
 * AddressBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.AddressBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addressDetailCall(addrId: String): BaseResponse<AddressBean> =
    apiService.addressDetail(addrId)
