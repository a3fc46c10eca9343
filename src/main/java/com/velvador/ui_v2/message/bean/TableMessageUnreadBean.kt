package com.velvador.ui_v2.message.bean

/**
 * A page of the newest unread messages.
 */
data class TableMessageUnreadBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<MessageBean>? = null,
    val total: Long? = null
)
