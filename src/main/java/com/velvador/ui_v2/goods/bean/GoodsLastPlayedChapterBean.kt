/*
 * Immutable last-played chapter fields; each defaults to null, and the chapter number is a Long.
 */
package com.velvador.ui_v2.goods.bean

data class GoodsLastPlayedChapterBean(
    val lastPlayedChapterId: Long? = null,
    val lastPlayedChapterName: String? = null,
    val lastPlayedChapterNum: Long? = null,
    val lastPlayedChapterUpdateTime: String? = null,
    val played: Boolean? = null
)
