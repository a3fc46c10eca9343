package com.velvador.ui_v2.message.bean

/**
 * The card a station message carries: a picture, a title and the tag text of its kind.
 */
data class MsgCardVoPublicBean(
    val pic: String? = null,
    val title: String? = null,
    val typeName: String? = null
)
