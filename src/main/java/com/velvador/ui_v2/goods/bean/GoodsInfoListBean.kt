/*
 * Wraps one page of GoodsInfoBean rows with paging fields, all nullable.
 */
package com.velvador.ui_v2.goods.bean

data class GoodsInfoListBean(
    val curPage: Int? = null,
    val over: Boolean? = null,
    val rows: List<GoodsInfoBean>? = null,
    val total: Int? = null
)
