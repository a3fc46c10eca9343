package com.velvador.ui_v2.service.bean

/**
 * 类名:ReplyChatBean
 * 功能描述:双向消息
 * */
data class ReplyChatBean(
    val detailContent: String? = null,
    val fileUrl: List<String>? = null,
    val formatContent: List<String>? = null,
    val id: Long? = null,
    val msgType: Int? = null,
    val userAvatar: String? = null,
    val userName: String? = null
)
