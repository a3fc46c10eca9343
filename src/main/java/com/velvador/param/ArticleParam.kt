package com.velvador.param

/**
 * Query of one page of articles of a type.
 */
data class ArticleParam(
    val type: String,
    val pageSize: Int,
    val pageNum: Int,
)
