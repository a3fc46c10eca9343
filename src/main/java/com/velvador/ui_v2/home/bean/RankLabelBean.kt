package com.velvador.ui_v2.home.bean

/**
 * 功能作用：榜单标签
 */
data class RankLabelBean(
    val label: String? = null,
    val rank: Long? = null,
    val rankId: Long? = null
)
