/*
 * Pairs a required businessType with optional comment and member ids, both defaulting to null.
 */
package com.velvador.ui_v2.comment.body

data class SendCommentBody(
    val businessType: Int,
    val commentId: Long? = null,
    val memberId: Long? = null
)
