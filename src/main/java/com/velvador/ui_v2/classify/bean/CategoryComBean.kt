/*
 * Groups CategoryItemBean children under one category id and name, with all fields read-only and
 * nullable.
 */
package com.velvador.ui_v2.classify.bean

data class CategoryComBean(
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val children: List<CategoryItemBean>? = null
)
