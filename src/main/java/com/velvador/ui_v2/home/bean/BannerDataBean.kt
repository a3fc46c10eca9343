/*
 * Plain banner data with no logic of its own.
 */
package com.velvador.ui_v2.home.bean

/**
 * Every field defaults to null, so callers must handle any missing value.
 */
data class BannerDataBean(
    val bannerId: Long? = null,
    val businessType: Int? = null,
    val clickNum: Int? = null,
    val imgUrl: String? = null,
    val redirectObjectId: Long? = null,
    val redirectType: String? = null,
    val redirectUrl: String? = null,
    val title: String? = null,
    val type: Int? = null
)
