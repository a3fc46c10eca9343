/*
 * Carries one category's id, name, business type, sort number and mutable HomeInfoBean list, with
 * every field nullable.
 */
package com.velvador.ui_v2.home.bean

data class RecommendCateDataBean(
    val businessType: Int? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val data: MutableList<HomeInfoBean>? = null,
    val sortNum: Int? = null,
)
