/*
 * Pairs a nullable category id and name with a mutable isSelected flag that starts false.
 */
package com.velvador.ui_v2.classify.bean

data class CategoryBean(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var isSelected: Boolean = false
)
