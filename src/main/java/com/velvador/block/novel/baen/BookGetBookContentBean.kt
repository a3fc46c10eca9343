/*
 * Carries one chapter's text and read permission; all fields mutable, defaulting empty or false.
 */
package com.velvador.block.novel.baen

data class BookGetBookContentBean(
    var bookId: String = "",
    var indexId: String = "",
    var bookName: String = "",
    var name: String = "",
    var content: String = "",
    var isAllowRead: Boolean = false,
)
