/*
 * Holds one notice entry whose mutable fields all have defaults, so it can be built with no
 * arguments; isOpenWindow starts at 1 and noticeType at 2.
 */
package com.velvador.bean

/**
 * Only logoImg, noticeTypeName and redirectUrl are nullable; the other strings default to empty.
 */
data class NoticeTopNoticeListBean(
    var coverImg: String = "",
    var isOpenWindow: Int = 1,
    var logoImg: String? = null,
    var noticeContent: String = "",
    var noticeId: String = "",
    var dramaId: String = "",
    var noticeTitle: String = "",
    var noticeType: Int = 2,
    var subjectClass: Int = 0,
    var noticeTypeName: String? = null,
    var orderNum: Int = 0,
    var redirectUrl: String? = null,
    var status: String = "",
    var synopsis: String = ""
)
