/*
 * Wraps one page of MessageBean rows with curPage, total and an over flag, all nullable.
 */
package com.velvador.ui_v2.message.bean

data class TableDataInfoMessageBean(
    val curPage: Long?=null,
    val over: Boolean?=null,
    val rows: List<MessageBean>?=null,
    val total: Long?=null
)
