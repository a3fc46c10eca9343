package com.velvador.block.novel.baen

/**
 * Unlike the other fields, color is non-null and defaults to an empty string.
 */
data class LabelListBean(
    val classId: Int? = null, //标签类型ID
    val className: String? = null, //标签类型
    val color: String = "", //label color
    val labelId: Int? = null, //label Id
    val labelName: String? = null, //label name
    val orderNum: Int? = null, //label orderNum
)
