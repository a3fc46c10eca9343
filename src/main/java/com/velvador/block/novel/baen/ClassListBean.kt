/*
 * One column entry; columnType defaults to 3, other fields to zero or empty.
 */
package com.velvador.block.novel.baen

data class ClassListBean (
    val columnId: Long = 0,//id
    val moduleType: Int = 0,
    val columnType: Int = 3,
    val orderNum: Int = 0,
    val title: String = ""//标题
)
