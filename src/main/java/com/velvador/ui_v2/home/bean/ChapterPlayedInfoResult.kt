package com.velvador.ui_v2.home.bean

/**
 * 单个章节播放信息结果
 * @param chapterId 章节ID
 * @param playedInfo 播放信息
 * @param failed 是否失败
 */
data class ChapterPlayedInfoResult(
    val chapterId: Long,
    val playedInfo: DetailPlayedInfoBean? = null,
    val failed: Boolean = false
)
