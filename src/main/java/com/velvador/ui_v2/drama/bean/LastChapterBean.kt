/*
 * Holds the latest chapter's id, name, number, update time and tag, all nullable.
 */
package com.velvador.ui_v2.drama.bean

data class LastChapterBean(
    val lastChapterId: Long? = null,
    val lastChapterName: String? = null,
    val lastChapterNum: Int? = null,
    val lastChapterUpdateTime: String? = null,
    val updateTag: Boolean? = null
)
