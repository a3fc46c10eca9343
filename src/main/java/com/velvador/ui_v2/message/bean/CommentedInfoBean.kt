/*
 * Carries one comment record alongside a second set of reply-prefixed author and content fields;
 * every property defaults to null.
 */
package com.velvador.ui_v2.message.bean

data class CommentedInfoBean(
    val avatar: String? = null,
    val businessId: Long? = null,
    val businessType: Int? = null,
    val commentId: Long? = null,
    val content: String? = null,
    val createTime: String? = null,
    var hasLiked: Boolean? = null,
    var likeCount: Int? = null,
    val memberId: Long? = null,
    val memberIdentity: Int? = null,
    val replyAvatar: String? = null,
    val replyCommentId: Long? = null,
    val replyContent: String? = null,
    val replyMemberId: Long? = null,
    val replyMemberIdentity: Int? = null,
    val replyUserName: String? = null,
    val userName: String? = null
)
