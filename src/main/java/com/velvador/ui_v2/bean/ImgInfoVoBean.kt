/*
 * Holds image format, colorModel, width, height, size and url, each null unless supplied.
 */
package com.velvador.ui_v2.bean

data class ImgInfoVoBean(
    val colorModel: String? = null,
    val format: String? = null,
    val height: Int? = null,
    val size: Int? = null,
    val url: String? = null,
    val width: Int? = null
)
