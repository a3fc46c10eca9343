/*
 * Holds a reply's business, text and target comment id; only businessType is required, the rest
 * default to null.
 */
package com.velvador.ui_v2.comment.body

data class ReplyCommentBody(
    val businessId: Long? = null,
    val businessType: Int,
    val content: String? = null,
    val replyCommentId: Long? = null
)
