/*
 * Holds one page of order rows plus page, total and over flag, all nullable.
 */
package com.velvador.ui_v2.drama.bean

data class ListenOrderHistoryBean(
    val curPage: Int? = null,
    val over: Boolean? = null,
    val rows: List<BasicOrderInfoBean>? = null,
    val total: Int? = null,
)
