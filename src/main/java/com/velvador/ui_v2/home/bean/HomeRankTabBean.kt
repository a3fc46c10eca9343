/*
 * Describes one ranking tab by its column type, category id and title; all fields are optional.
 */
package com.velvador.ui_v2.home.bean

data class HomeRankTabBean(
    val columnType: Int? = null,
    val rankId: Long? = null, //分类id
    val title: String? = null, // 分类名
)
