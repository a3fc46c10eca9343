/*
 * Has the same fields and defaults as CategoryBean but is a separate type, used as the children of
 * CategoryComBean.
 */
package com.velvador.ui_v2.classify.bean

data class CategoryItemBean(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var isSelected: Boolean = false
)
