/*
 * Carries a category's nullable business type, id, name and sort number.
 */
package com.velvador.ui_v2.more.bean

data class RecommendCateDataBean(
    val businessType: Long? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val sortNum: Long? = null
)
