/*
 * Holds optional default reply, send and offline messages plus user avatar and name, all null
 * unless given.
 */
package com.velvador.ui_v2.service.bean

data class DefaultChatBean(
    val defaultReplyMsg: String? = null,
    val defaultSendMsg: String? = null,
    val defaultOfflineMsg: String? = null,
    val userAvatar: String? = null,
    val userName: String? = null
)
