package com.velvador.ui_v2.message.bean

/**
 * One conversation in the message list: who wrote (identityId, whose station messages it holds),
 * the last message, when, and how many are unread.
 */
data class MessageBean(
    val identityId: Long? = null,
    val avatar: String? = null,
    val userName: String? = null,
    val content: String? = null,
    val formatTime: String? = null,
    val unreadCount: Int = 0,
)
