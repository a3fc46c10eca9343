/*
 * Holds one page of DetailChapterItemBean rows with curPage, over and total, each nullable.
 */
package com.velvador.ui_v2.home.bean

data class DetailChapterListBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<DetailChapterItemBean>? = null,
    val total: Long? = null
)
