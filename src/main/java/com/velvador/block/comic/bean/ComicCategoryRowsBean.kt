package com.velvador.block.comic.bean

/**
 * 分类
 */
data class ComicCategoryRowsBean(
    val categoryId: Long,
    val categoryName: String,
    val sortNum: Long,
    var isSelected: Boolean = false,
)
