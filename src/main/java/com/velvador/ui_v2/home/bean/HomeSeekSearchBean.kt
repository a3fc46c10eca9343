/*
 * Holds one page of search results with the page number, an end flag, the total and nullable rows.
 */
package com.velvador.ui_v2.home.bean

data class HomeSeekSearchBean(
    val curPage: Int? = null, //当前页面
    val over: Boolean? = null, //是否已到最后
    val rows: List<SeekSearchInfoBean?>? = null,
    val total: Int? = null, //总记录数
)
