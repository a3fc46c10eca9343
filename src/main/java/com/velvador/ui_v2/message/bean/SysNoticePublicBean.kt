package com.velvador.ui_v2.message.bean

/**
 * 公告
 * **/
data class SysNoticePublicBean(
    val coverImg: String?=null,
    val createTime: String?=null,
    val image: String?=null,
    val noticeId: Long?=null,
    val noticeTitle: String?=null,
    val noticeType: Int?=null,
    val noticeTypeName: String?=null
)
