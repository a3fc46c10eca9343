/*
 * Holds a book together with one index entry. Every field is nullable and defaults to null.
 */
package com.velvador.block.novel.baen

data class BookCollectHistoryListBean(
    val bookId: Long? = null,
    val bookName: String? = null,
    val indexId: Long? = null,
    val indexName: String? = null
)
