/*
 * Immutable latest-chapter fields, all nullable and defaulting to null, so any may be omitted.
 */
package com.velvador.ui_v2.goods.bean

data class GoodsLastChapterBean(
    val lastChapterId: Long? = null,
    val lastChapterName: String? = null,
    val lastChapterNum: Int? = null,
    val lastChapterUpdateTime: String? = null,
    val updateTag: Boolean? = null
)
