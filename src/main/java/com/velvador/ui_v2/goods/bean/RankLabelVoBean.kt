/*
 * Pairs a label with Long rank and type values, each defaulting to null.
 */
package com.velvador.ui_v2.goods.bean

data class RankLabelVoBean(
    val label: String? = null,
    val rank: Long? = null,
    val type: Long? = null
)
