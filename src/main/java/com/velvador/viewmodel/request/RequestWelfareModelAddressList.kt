/*
 * Takes no arguments and returns apiService.addressList's BaseResponse holding an ArrayList of
 * AddressBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.AddressBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun addressListCall(): BaseResponse<ArrayList<AddressBean>> =
    apiService.addressList()
