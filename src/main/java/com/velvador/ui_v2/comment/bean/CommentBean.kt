/*
 * Holds one comment record, with every field nullable and defaulting to null, and nests replies as
 * further instances of the same type through replyList, so a comment and its replies form a tree.
 */
package com.velvador.ui_v2.comment.bean

/**
 * Only hasLiked and likeCount are var, so a like toggle can change them in place.
 */
data class CommentBean(
    val avatar: String? = null,
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Int? = null,
    val chapterId: Long? = null,
    val commentCount: Long? = null,
    val commentId: Long? = null,
    val content: String? = null,
    val createTime: String? = null,
    val isCache: Boolean? = null,
    /**是否已点赞**/
    var hasLiked: Boolean? = null,
    val isReply: Boolean? = null,
    /**点赞数**/
    var likeCount: Int? = null,
    val memberId: Long? = null,
    val memberIdentity: Int? = null,
    val replyCommentId: Long? = null,
    val replyLevel: Int? = null,
    val replyList: List<CommentBean>? = null,
    val replyNum: Int? = null,
    val topCommentId: Long? = null,
    val userName: String? = null
)
