package com.velvador.ui_v2.service.bean

/**
 * 类名:MemberQaVoPublicBean
 * 功能描述:常见问题
 * */
data class MemberQaVoPublicBean(
    val answering: String? = null,
    val id: Long? = null,
    val problemClass: Int? = null,
    val question: String? = null
)
