package com.velvador.ui_v2.home.body

/**
 * @description: 记录听书进度
 */
data class ListenHistoryReportBody(
    val businessId: Long? = null,
    val businessType: Int? = null,
    val chapterId: Long? = null,
    val progress: Float? = null,
    val state: Int? = null
)
