/*
 * Holds one mutable text value, empty by default.
 */
package com.velvador.block.novel.baen

data class BookPlayerBean(
    var text: String = "",
)
