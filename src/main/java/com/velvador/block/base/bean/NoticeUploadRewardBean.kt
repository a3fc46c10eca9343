/*
 * Immutable holder of a title, subtitle and button text, enabled by default.
 */
package com.velvador.block.base.bean

data class NoticeUploadRewardBean(
    val isOpen: Boolean = true,
    val title: String = "",
    val subTitle: String = "",
    val btnText: String = ""
)
