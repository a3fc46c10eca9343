package com.velvador.block.novel.baen

/**
 * Holds an image string and a mutable index, which starts empty and at zero.
 */
data class DetailsLabelListBean(
    val image: String = "",
    var index: Int = 0,
)
