/*
 * Read-only splash settings; only siteTitle and siteDesc may be null, defaulting to empty.
 */
package com.velvador.bean

data class AppSplashConfigBean(
    val configId: Long,
    val h5: String,
    val startImgOssId: String,
    val wsUrl: String,
    val startImgUrl: String,
    val siteTitle: String? = "",
    val siteDesc: String? = "",
)
