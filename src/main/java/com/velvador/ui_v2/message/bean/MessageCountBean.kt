package com.velvador.ui_v2.message.bean

/**
 * How many messages are unread.
 */
data class MessageCountBean(
    val unreadCount: Long? = null,
)
