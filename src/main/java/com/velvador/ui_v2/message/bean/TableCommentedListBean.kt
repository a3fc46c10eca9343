/*
 * Wraps one page of CommentedInfoBean rows with curPage, total and an over flag, all nullable.
 */
package com.velvador.ui_v2.message.bean

data class TableCommentedListBean(
    val curPage: Long?=null,
    val over: Boolean?=null,
    val rows: List<CommentedInfoBean>?=null,
    val total: Long?=null
)
