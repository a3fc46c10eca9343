/*
 * Carries the same last played chapter fields, but progress here is a nullable Long that defaults
 * to null rather than a Double.
 */
package com.velvador.ui_v2.home.bean

data class LastPlayedChapterVoBean(
    val duration: Long? = null,
    val lastPlayedChapterId: Long? = null,
    val lastPlayedChapterName: String? = null,
    val lastPlayedChapterNum: Int? = null,
    val lastPlayedChapterUpdateTime: String? = null,
    val played: Boolean? = null,
    val progress: Long? = null
)
