package com.velvador.block.comic.bean

import java.util.ArrayList

/**
 * Every field is nullable with a null default, so any missing response field stays null.
 */
data class ComicHomeCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: ArrayList<ComicCategoryRowsBean>? = null,
    val total: Long? = null
)
