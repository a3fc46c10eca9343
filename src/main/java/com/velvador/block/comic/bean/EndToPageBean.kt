/*
 * Holds two texts and a column id, each starting as an empty string.
 */
package com.velvador.block.comic.bean

data class EndToPageBean(
    var maxText: String = "",
    var minText: String = "",
    var columnId: String = ""
)
