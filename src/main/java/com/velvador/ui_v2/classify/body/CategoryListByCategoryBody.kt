package com.velvador.ui_v2.classify.body

/**
 * @Description 各分类下精采推荐列表(包含精选)
 */
data class CategoryListByCategoryBody(
    val businessType: Int? = null,
    val categoryIdList: List<Long>? = null,
    val orderByColumn: Long? = null,
    val permission: Long? = null,
    val updateStatus: Long? = null
)
