/*
 * Holds a paged list of RecommendCateDataBean rows; every field is nullable and defaults to null.
 */
package com.velvador.ui_v2.home.bean

data class TableRecommendCateDataBean(
    val curPage: Int? = null,
    val over: Boolean? = null,
    val rows: List<RecommendCateDataBean>? = null,
    val total: Int? = null
)
