/*
 * Groups a nullable notice id, ossIds string and remark, each defaulting to null.
 */
package com.velvador.ui_v2.message.bean

data class NoticeUploadBean(
    val noticeId: Long? = null,
    val ossIds: String? = null,
    val remark: String? = null
)
