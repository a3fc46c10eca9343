package com.velvador.ui_v2.service.bean

/**
 * 类名:ProblemFeedbackBean
 * 功能描述:个人中心意见反馈-列表
 * */
data class ProblemFeedbackBean(
    val createTime: String? = null,
    val detailContent: String? = null,
    val id: Long? = null,
    val imgList: List<String>? = null,
    val score: Int? = null,
    val state: Int? = null,
    val title: String? = null,
    val updateTime: String? = null
)
