/*
 * Immutable label, rank and type, each nullable and defaulting to null.
 */
package com.velvador.ui_v2.goods.bean

data class GoodsRankLabelBean(
    val label: String? = null,
    val rank: Int? = null,
    val type: Int? = null
)
