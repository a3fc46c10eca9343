/*
 * Carries nullable album id, business type and column id values together.
 */
package com.velvador.ui_v2.more.bean

data class DataByConditionBean(
    val albumId: Long? = null,
    val businessType: Int? = null,
    val columnId: Long? = null
)
