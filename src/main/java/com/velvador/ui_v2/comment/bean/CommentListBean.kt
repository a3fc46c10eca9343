/*
 * Groups a list of comment rows with curPage, total, over and an extend value, all nullable.
 */
package com.velvador.ui_v2.comment.bean

data class CommentListBean(
    val curPage: Long? = null,
    val extend: CommentMapBean? = null,
    val over: Boolean? = null,
    val rows: List<CommentBean>? = null,
    val total: Long? = null
)
