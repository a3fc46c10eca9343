/*
 * Describes one comment row whose replyList holds further rows of the same type, so a comment and
 * its replies can nest as a tree. Most fields are nullable and default to null, while the identity
 * fields default to 0.
 */
package com.velvador.block.comic.bean

/**
 * likeCount, isLink and isMore are var, so they can be changed in place. Because this is a data
 * class, changing them also changes the results of equals and hashCode.
 */
data class ComicCommentRowsBean(
    val avatar: String? = null,
    val chapterId: Long? = null,
    val comicId: Long? = null,
    val comicName: String? = null,
    val commentId: Long? = null,
    val memberIdentity: Int = 0,
    val content: String? = null,
    val createTime: String? = null,
    var likeCount: Long = 0,
    val memberId: Long? = null,
    val replyCommentId: Long? = null,
    val replyLevel: Long? = null,
    val replyMemberAvatar: String? = null,
    val replyMemberId: Long? = null,
    val replyMemberName: String? = null,
    val replyMemberIdentity: Int = 0,
    val replyNum: Long? = null,
    val topCommentId: Long? = null,
    val userName: String? = null,

    val isCache: Boolean = false,
    var isLink: Boolean = false,

    // 是否回复
    val isReply: Boolean = false,
    var isMore: Boolean = false,

    val replyList: ArrayList<ComicCommentRowsBean>? = null,
)
