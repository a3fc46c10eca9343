/*
 * Carries a list of CategoryBean rows with curPage, over and total, and every field defaults to
 * null.
 */
package com.velvador.ui_v2.classify.bean

data class CategoryAllCategoriesBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<CategoryBean>? = null,
    val total: Long? = null
)
