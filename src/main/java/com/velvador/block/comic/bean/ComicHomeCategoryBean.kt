package com.velvador.block.comic.bean

import java.util.ArrayList

/**
 * Every field but rows is nullable with a null default, so a missing response field stays null;
 * rows is empty then.
 */
data class ComicHomeCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: ArrayList<ComicCategoryRowsBean> = ArrayList(),
    val total: Long? = null
)
