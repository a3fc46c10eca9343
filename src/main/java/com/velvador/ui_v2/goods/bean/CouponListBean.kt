/*
 * Holds one page of coupons: the rows, the current page, a total and an over flag.
 */
package com.velvador.ui_v2.goods.bean

data class CouponListBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<CouponInfoBean>? = null,
    val total: Int? = null
)
