package com.velvador.ui_v2.service.bean

/**
 * 类名:MemberQaBean
 * */
data class MemberQaBean(
    val answering: String? = null,
    val dislikeNum: Int? = null,
    val fileUrl: String? = null,
    val id: Long? = null,
    val likeNum: Int? = null,
    val ossId: Long? = null,
    val problemClass: Int? = null,
    val question: String? = null,
    val sortNum: Int? = null,
    val isLiked: Boolean = false // 是否点赞、点踩过问题
)
