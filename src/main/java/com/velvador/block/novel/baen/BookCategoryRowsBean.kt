/*
 * Holds one category row. isSelected is its only mutable field and tracks selection.
 */
package com.velvador.block.novel.baen

data class BookCategoryRowsBean(
    val categoryId: Long? = null,
    val name: String? = null,
    val sortNum: Long? = null,
    var isSelected: Boolean = false
)
