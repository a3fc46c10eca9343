package com.velvador.block.comic.bean

/**
 * def:分类别列表
 */
data class ComicListByCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: List<ComicDetailBean> = emptyList(),
    val total: Long? = null
)
