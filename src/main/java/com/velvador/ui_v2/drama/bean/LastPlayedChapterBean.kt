/*
 * Holds the last played chapter's id, name, number, update time, duration, progress and played
 * flag; every field defaults to null.
 */
package com.velvador.ui_v2.drama.bean

data class LastPlayedChapterBean(
    val duration: Long? = null,
    val lastPlayedChapterId: Long? = null,
    val lastPlayedChapterName: String? = null,
    val lastPlayedChapterNum: Int? = null,
    val lastPlayedChapterUpdateTime: String? = null,
    val played: Boolean? = null,
    val progress: Float? = null
)
