/*
 * Wraps a list of BasicInfoVoBean rows with curPage, total and an over flag, all nullable.
 */
package com.velvador.ui_v2.goods.bean

data class TableDataInfoBasicInfoBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<BasicInfoVoBean>? = null,
    val total: Long? = null
)
