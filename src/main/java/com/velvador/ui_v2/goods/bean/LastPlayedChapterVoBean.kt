/*
 * Carries the last played chapter's id, name, number and update time, plus duration, progress and
 * a played flag.
 */
package com.velvador.ui_v2.goods.bean

/**
 * All fields default to null.
 */
data class LastPlayedChapterVoBean(
    val duration: Long? = null,
    val lastPlayedChapterId: Long? = null,
    val lastPlayedChapterName: String? = null,
    val lastPlayedChapterNum: Long? = null,
    val lastPlayedChapterUpdateTime: String? = null,
    val played: Boolean? = null,
    val progress: Double? = null
)
