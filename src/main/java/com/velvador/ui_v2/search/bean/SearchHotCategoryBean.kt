/*
 * Pairs a categoryId with its categoryName; both are nullable and default to null.
 */
package com.velvador.ui_v2.search.bean

data class SearchHotCategoryBean(
    val categoryId: Long? = null,
    val categoryName: String? = null
)
