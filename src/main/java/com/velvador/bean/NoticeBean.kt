/*
 * A notice record in which every property is a nullable var with a default, so it can be built
 * with no arguments and filled in field by field.
 */
package com.velvador.bean

import com.velvador.bean.notice.NoticeDownLoadBean

/**
 * Generated equality and copy cover all fields, including downList, the only one that defaults to
 * null; its entries may also be null.
 */
data class NoticeBean(
    var createBy: String? = "",
    var createTime: String? = "",
    var updateBy: String? = "",
    var updateTime: String? = "",
    var params: String? = "",
    var noticeId: Long? = 0,
    var noticeTitle: String? = "",
    var noticeType: String? = "",
    var noticeContent: String? = "",
    var status: String? = "",
    var remark: String? = "",
    var synopsis: String? = "",
    var noticeTypeName: String? = "",
    var isOpenWindow: Int? = 0,
    var subjectClass: Int? = 0,
    var redirectUrl: String? = "",
    var coverImg: String? = "",
    var logoImg: String? = "",
    var dramaId: String? = "",
    var isRead: String? = "",
    var isUpload: Boolean? = false,
    var isAllowUpload: Boolean? = false,
    var downList: List<NoticeDownLoadBean?>? = null,
)
