package com.velvador.ui_v2.message.bean

/**
 * A page of public notices.
 */
data class TableDataInfoSysNoticePublicBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<SysNoticePublicBean>? = null,
    val total: Long? = null
)
