package com.velvador.ui_v2.home.bean

/**
 * 功能作用：
 * 搜索定位信息bean
 */
data class SeekSearchInfoBean(
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Int? = null,
)
