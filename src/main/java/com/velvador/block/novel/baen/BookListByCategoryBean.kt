package com.velvador.block.novel.baen

/**
 * Paged book list; rows is empty when the answer has none.
 */
data class BookListByCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: List<BookDetailBean> = emptyList(),
    val total: Long? = null
)
