/*
 * Carries one comment-like record; every property defaults to null, so any may be missing.
 */
package com.velvador.ui_v2.message.bean

data class CommentLikedBean(
    val avatar: String? = null,
    val commentId: Long? = null,
    val content: String? = null,
    val createTime: String? = null,
    val memberId: Long? = null,
    val memberIdentity: Long? = null,
    val userName: String? = null
)
