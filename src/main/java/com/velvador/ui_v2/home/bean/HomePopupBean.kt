package com.velvador.ui_v2.home.bean

/**
 * Every field is nullable with a null default, so a popup payload missing any key still parses;
 * callers must null-check.
 */
data class HomePopupBean(
    val businessType: Int? = null, // 主题类型
    val coverImg: String? = null, // 主题封面
    val image: String? = null, // 弹窗图片地址
    val noticeId: Long? = null, // 弹窗Id
    val noticeTitle: String? = null, // 公告标题
    val noticeType: Int? = null, // 公告跳转类型
    val noticeTypeName: String? = null,
    val objectId: Long? = null, // 点击跳转页id
    val subjectClass: Int? = null, // 专题分类
    val url: String? = null, // 链接URL
)
