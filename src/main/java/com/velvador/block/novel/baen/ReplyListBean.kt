/*
 * Holds one entry of a reply listing as a data class with value-based equality and copy. Its
 * replyList field holds more ReplyListBean values, so entries can nest into a tree.
 */
package com.velvador.block.novel.baen

/**
 * Every field except isReply is nullable and defaults to null, while isReply defaults to false, so
 * ReplyListBean() with no arguments builds an empty entry.
 */
data class ReplyListBean(
    val avatar: String? = null,
    val bookId: Long? = null,
    val commentId: Long? = null,
    val content: String? = null,
    val createTime: String? = null,
    val isCache: Boolean? = null,
    val isLink: Boolean? = null,
    val isReply: Boolean = false,
    val likeCount: Long? = null,
    val memberId: Long? = null,
    val replyCommentId: Long? = null,
    val replyLevel: Long? = null,
    val replyMemberAvatar: String? = null,
    val replyMemberId: Long? = null,
    val replyMemberName: String? = null,
    val replyNum: Long? = null,
    val topCommentId: Long? = null,
    val userName: String? = null,
    val replyList: List<ReplyListBean>? = null,
)
