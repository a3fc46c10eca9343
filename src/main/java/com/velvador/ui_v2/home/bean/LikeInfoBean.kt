/*
 * Holds like and collect flags, and businessType is the only field that has no default and must be
 * supplied.
 */
package com.velvador.ui_v2.home.bean

data class LikeInfoBean(
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Int,
    val isCollect: Boolean? = null,
    val isLike: Boolean? = null
)
