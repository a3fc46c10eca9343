/*
 * Holds a notice's title, content, cover, type, release time, download list and two upload flags,
 * all nullable with null defaults.
 */
package com.velvador.ui_v2.message.bean

data class SysNoticeBean(
    val coverImg: String? = null,
    val downList: List<NoticeDownloadBean>? = null,
    val isAllowUpload: Boolean? = null,
    val isUpload: Boolean? = null,
    val noticeContent: String? = null,
    val noticeId: Long? = null,
    val noticeTitle: String? = null,
    val noticeType: Int? = null,
    val noticeTypeName: String? = null,
    val releaseTime: Long? = null,
    val synopsis: String? = null
)
