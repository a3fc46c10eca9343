package com.velvador.block.novel.baen

/**
 * Paged book list; rows and its elements may be null, so callers must null-check.
 */
data class BookListByCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: List<BookDetailBean?>? = null,
    val total: Long? = null
)
