/*
 * Wraps a list of HomeInfoBean rows with page, total and over values.
 */
package com.velvador.ui_v2.home.bean

data class GuessYouKeBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<HomeInfoBean>? = null,
    val total: Long? = null
)
