/*
 * Suspending call that returns the API service's apiCouponNotNewList result, wrapped in
 * BaseResponse, unchanged.
 */
package com.velvador.viewmodel.request

import com.velvador.bean.CouponNotNewListBean
import com.velvador.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/***
 * 非新人券
 */
suspend fun apiCouponNotNewListRequest(): BaseResponse<CouponNotNewListBean> {
    return getApiService().apiCouponNotNewList()
}
