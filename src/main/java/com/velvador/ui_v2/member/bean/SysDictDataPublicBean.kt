/*
 * Label, type and value must be supplied non-null; code and remark default to null.
 */
package com.velvador.ui_v2.member.bean

data class SysDictDataPublicBean(
    val dictCode: Long? = null,
    val dictLabel: String,
    val dictType: String,
    val dictValue: String,
    val remark: String? = null
)
