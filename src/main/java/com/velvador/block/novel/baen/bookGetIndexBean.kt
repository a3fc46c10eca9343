/*
 * Equality and hashing of this data class cover only indexId and name, so toggling selected never
 * changes equals or hashCode.
 */
package com.velvador.block.novel.baen

/**
 * One chapter of a book's catalogue (bookGetIndex). selected is set locally to mark the chapter
 * being read; it is not part of the answer.
 */
data class bookGetIndexBean(
    var indexId: String = "",
    var name: String? = null,
) {
    @Transient
    var selected: Boolean = false
    val isSelected: Boolean get() = selected
}
