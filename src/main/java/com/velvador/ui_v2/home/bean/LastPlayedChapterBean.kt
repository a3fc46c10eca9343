/*
 * Holds optional details of a last played chapter, with every field null by default except
 * progress, which starts at 0.0.
 */
package com.velvador.ui_v2.home.bean

data class LastPlayedChapterBean(
    val duration: Long? = null,
    val lastPlayedChapterId: Long? = null,
    val lastPlayedChapterName: String? = null,
    val lastPlayedChapterNum: Int? = null,
    val lastPlayedChapterUpdateTime: String? = null,
    val played: Boolean? = null,
    val progress: Double = 0.0
)
