/*
 * Holds optional details of a latest chapter, and every field defaults to null when absent.
 */
package com.velvador.ui_v2.home.bean

data class LastChapterBean(
    val lastChapterId: Long? = null,
    val lastChapterName: String? = null,
    val lastChapterNum: Int? = null,
    val lastChapterUpdateTime: String? = null,
    val updateTag: Boolean? = null
)
