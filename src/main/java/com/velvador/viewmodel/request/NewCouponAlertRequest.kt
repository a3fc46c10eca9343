/*
 * Returns the API service's newCouponAlert response, an ArrayList of CouponBean, unchanged; being
 * suspend, it must run inside a coroutine.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun newCouponAlertRequest(): BaseResponse<ArrayList<CouponBean>> {
    return getApiService().newCouponAlert()
}
