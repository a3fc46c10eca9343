/*
 * Bundles business, cover-image and site fields, all null by default; coverImgOssId is a Long
 * here, not a String.
 */
package com.velvador.ui_v2.bean

data class ShareBean(
    val businessId: Long? = null,
    val businessName: String? = null,
    val coverImgOssId: Long? = null,
    val coverImgUrl: String? = null,
    val siteDesc: String? = null,
    val siteTitle: String? = null,
    val siteUrl: String? = null
)
