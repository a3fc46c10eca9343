package com.velvador.block.novel.baen

/**
 * Holds an image plus mutable selected and payment flags, both false until set.
 */
data class DetailsDramaListBean(
    val image: String = "",
    var isSelected: Boolean = false,
    var isPayment: Boolean = false,
)
