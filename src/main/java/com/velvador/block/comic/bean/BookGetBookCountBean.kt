/*
 * Holds per-book counters for a book id and name; every field is nullable, defaulting to null.
 */
package com.velvador.block.comic.bean

data class BookGetBookCountBean(
    val bookId: Long? = null,
    val bookName: String? = null,
    val collectCount: Long? = null,
    val commentCount: Long? = null,
    val likeCount: Long? = null,
    val readCount: Long? = null,
    val visitCount: Long? = null
)
