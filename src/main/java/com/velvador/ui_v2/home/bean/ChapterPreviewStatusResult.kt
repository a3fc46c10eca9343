package com.velvador.ui_v2.home.bean

/**
 * 单个章节预览状态结果
 * @param chapterId 章节ID
 * @param previewStatus 预览状态信息
 * @param failed 是否失败
 */
data class ChapterPreviewStatusResult(
    val chapterId: Long,
    val previewStatus: DramaTrialPreviewStatusBean? = null,
    val failed: Boolean = false
)
