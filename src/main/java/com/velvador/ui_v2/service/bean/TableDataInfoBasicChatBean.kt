/*
 * Holds one page of chat rows plus paging counters, all nullable.
 */
package com.velvador.ui_v2.service.bean

data class TableDataInfoBasicChatBean(
    val curPage: Int? = null,
    val over: Boolean? = null,
    val rows: List<FeedbackChatBean>? = null,
    val total: Int? = null
)
