package com.velvador.block.comic.bean

/**
 * def:标签列表
 */
data class ComicLabelListBean(
    val classId: Long? = null,
    val className: String? = null,
    val color: String? = null,
    val labelId: Long? = null,
    val labelName: String? = null,
    val orderNum: Long? = null
)
