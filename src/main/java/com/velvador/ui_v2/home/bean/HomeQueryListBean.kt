/*
 * Immutable holder pairing a search keyword with its id; both fields are optional.
 */
package com.velvador.ui_v2.home.bean

data class HomeQueryListBean(
    val id: Long? = null,
    val keyword: String? = null // 搜索词
)
