package com.velvador.ui_v2.service.bean

/**
 * 类名:ProblemClassListBean
 * */
data class ProblemClassListBean(
    val problemClass: Long? = null,
    val problemClassName: String? = null
)
