/*
 * Mutable record linking a name and url to a notice by noticeId, with counts for downloads and
 * order.
 */
package com.velvador.bean.notice

/**
 * Every field is nullable but defaults to zero or empty, so callers must still check for null.
 */
data class NoticeDownLoadBean(var id: Long? = 0,
                              var noticeId: Long? = 0,
                              var name: String? = "",
                              var url: String? = "",
                              var downCount: Int? = 0,
                              var orderNum: Int? = 0)
