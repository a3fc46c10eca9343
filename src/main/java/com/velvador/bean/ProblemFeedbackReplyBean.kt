/*
 * Holds one reply to a problem feedback entry.
 */
package com.velvador.bean

import java.util.ArrayList

/**
 * Only fileList is nullable, though it defaults to an empty list.
 */
data class ProblemFeedbackReplyBean(
    var id: String  = "",
    var problemFeedbackId: String  = "",
    var replyContent: String  = "",
    var memberId: String  = "",
    var createTime: String  = "",
    val fileList: List<String>? = ArrayList(),
    var picUrl: String = ""
)
