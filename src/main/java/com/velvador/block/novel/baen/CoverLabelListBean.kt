package com.velvador.block.novel.baen

/**
 * All fields default to null, so every property needs a null check before use.
 */
data class CoverLabelListBean(
    val color: String? = null, //label color
    val labelId: Int? = null, //label Id
    val labelName: String? = null //label name
)
