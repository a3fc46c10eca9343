/*
 * One page of HomeInfoBean rows with paging fields, all nullable.
 */
package com.velvador.ui_v2.home.bean

data class HomeListBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<HomeInfoBean>? = null,
    val total: Long? = null
)
