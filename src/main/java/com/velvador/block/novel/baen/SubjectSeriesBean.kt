/*
 * Holds one mutable image string that defaults to an empty string.
 */
package com.velvador.block.novel.baen

data class SubjectSeriesBean(
    var image: String = "",
)
