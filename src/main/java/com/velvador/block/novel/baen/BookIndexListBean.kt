/*
 * Holds one index entry of a book: identifiers, position, names, text content, word count, read
 * permission, price and flags.
 */
package com.velvador.block.novel.baen

/**
 * Every property is a var with a non-null default, so it can be built without arguments; the price
 * is kept as text.
 */
data class BookIndexListBean(
    var indexId: String = "",
    var bookId: String = "",
    var indexNum: Int = 0,
    var name: String = "",
    var indexName: String = "",
    var content: String = "",
    var wordCount: Int = 0,
    var readPermission: Int = 0,
    var price: String = "0.00",
    var isVip: Boolean = false,
    var isAllowRead: Boolean = false,
    var isSelected: Boolean = false,
)
