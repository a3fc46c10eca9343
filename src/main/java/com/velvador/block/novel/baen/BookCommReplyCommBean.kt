/*
 * Holds one comment record, with its replies nested as a list, in a data class whose fields are
 * all nullable.
 */
package com.velvador.block.novel.baen

/**
 * Every property defaults to null, so callers may leave out any field and must null-check each
 * read.
 */
data class BookCommReplyCommBean(
    val avatar: String? = null,
    val bookId: Long? = null,
//评论ID
    val commentId: Long? = null,
    val content: String? = null,

    val createTime: String? = null,
    val isCache: Boolean? = null,
    val isLink: Boolean? = null,
    val isReply: Boolean? = null,
    val likeCount: Long? = null,
    val memberId: Long? = null,

    val replyCommentId: Long? = null,
    val replyList: List<ReplyListBean>? = null,
    val replyNum: Long? = null,
    val topCommentId: Long? = null,
//发表评论的用户名称
    val userName: String? = null,
)
