package com.velvador.ui_v2.message.bean

/**
 * A file attached to a notice: its id (reported after downloading), name and link.
 */
data class NoticeDownloadBean(
    val id: Long? = null,
    val name: String? = null,
    val url: String? = null,
)
