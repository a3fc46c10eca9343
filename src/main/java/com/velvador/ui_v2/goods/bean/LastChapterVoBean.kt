/*
 * Same fields as GoodsLastChapterBean, but lastChapterNum is a Long, not an Int; all default to
 * null.
 */
package com.velvador.ui_v2.goods.bean

data class LastChapterVoBean(
    val lastChapterId: Long? = null,
    val lastChapterName: String? = null,
    val lastChapterNum: Long? = null,
    val lastChapterUpdateTime: String? = null,
    val updateTag: Boolean? = null
)
