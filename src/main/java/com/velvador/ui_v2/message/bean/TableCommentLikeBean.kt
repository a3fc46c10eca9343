/*
 * Wraps one page of CommentLikedBean rows with curPage, total and an over flag, all nullable.
 */
package com.velvador.ui_v2.message.bean

data class TableCommentLikeBean(
    val curPage: Long?=null,
    val over: Boolean?=null,
    val rows: List<CommentLikedBean>?=null,
    val total: Long?=null
)
