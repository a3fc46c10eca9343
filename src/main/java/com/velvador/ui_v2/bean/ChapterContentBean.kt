/*
 * Holds one chapter's text or images, read access and neighbour links, plus display settings.
 */
package com.velvador.ui_v2.bean

import android.graphics.Color

/**
 * Only the last four fields are var, so display settings can change on an existing instance while
 * chapter data stays fixed.
 */
data class ChapterContentBean(
    val chapterId: Long? = null,
    val chapterName: String? = null,
    val chapterNum: Int? = null,
    val content: List<String>? = null,
    val imgContent: List<ImgInfoVoBean>? = null,
    val isAllowRead: Boolean? = null,
    val isFirst: Boolean? = null,
    val isLast: Boolean? = null,
    val nextChapterId: Long? = null,
    val permission: Int? = null,
    val prevChapterId: Long? = null,
    val price: Double? = null,
    val wordCount: Long? = null,
    val imgTotal: Int? = null,
    var fontSize: Float = 40f,
    var fontColor: Int = 0,
    var backColor: Int = Color.BLACK,
    var isLoads: Boolean = false,
)
