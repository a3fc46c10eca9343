/*
 * Calls apiService.integralBannerList with no input and returns its BaseResponse holding an
 * ArrayList of ProductBannerBean.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.ProductBannerBean
import com.velvador.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun integralBannerListCall(): BaseResponse<ArrayList<ProductBannerBean>> =
    apiService.integralBannerList()
