/*
 * Holds one problem feedback entry as a data class, with its image list and its nested replies.
 */
package com.velvador.bean

import java.util.ArrayList

/**
 * Every property except isRead has a default, so each caller must pass isRead.
 */
data class ProblemFeedbackBean(
    var id: String  = "",
    var title: String  = "",
    var detailContent: String  = "",
    var memberId: String  = "",
    var createTime: String  = "",
    var imgList:ArrayList<String> = ArrayList(),
    var problemClass: String = "",
    var fileType: String = "",
    var videoThumbnailUrl: String = "",
    val isRead: Int,
    var replyVoList: ArrayList<ProblemFeedbackReplyBean> = ArrayList(),
    var picUrl: String = ""
)
