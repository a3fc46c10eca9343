/*
 * Unlike the other category beans, it uses an Int id, a non-null default name and starts with
 * isSelected true.
 */
package com.velvador.ui_v2.classify.bean

data class FixedClassedBean(
    var categoryId: Int? = null,
    var categoryStr: String? = null,
    var categoryName:String="分类",
    var isSelected: Boolean = true
)
