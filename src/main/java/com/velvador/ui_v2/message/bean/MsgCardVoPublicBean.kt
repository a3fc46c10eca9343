package com.velvador.ui_v2.message.bean

/**
 * The card of a station message: its picture, title and type label, shown by the message list.
 */
data class MsgCardVoPublicBean(
    val pic: String? = null,
    val title: String? = null,
    val typeName: String? = null
)
