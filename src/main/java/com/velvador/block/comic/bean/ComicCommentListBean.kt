/*
 * Pairs a total count, defaulting to 0, with a nullable list of comment rows.
 */
package com.velvador.block.comic.bean

data class ComicCommentListBean (
    val total: Int = 0,
    val rows: ArrayList<ComicCommentRowsBean>? = null,
)
