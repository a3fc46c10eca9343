package com.velvador.bean

/**
 * Comment entry whose replies nest as DramaCommentBean in replyList. Every field has a default, so
 * the class keeps a no-argument constructor, and replyList starts empty but may still be set to
 * null.
 */
data class DramaCommentBean(
    var commentId: String = "",
    var dramaSeriesId: String = "",
    var parentId: String = "",
    var memberId: String = "",
    var content: String = "",
    var replyMemberUsername: String = "",
    var replyMemberId: String = "",
    var replyCommentId: String = "",
    var replyLevel: String = "",
    var likeCount: Int = 0,
    var isLink: Int = 0,
    var userName: String = "",
    var avatar: String = "",
    var createTime: String = "",
    var replyNum: Int = 0,
    var replyList: ArrayList<DramaCommentBean>? = ArrayList(),
) {
    /** isLink (1 liked, 0 not) under the name the older screens set (isLink holds the JVM setLink). */
    var link: Int
        get() = isLink
        @JvmName("assignLink") set(value) { isLink = value }
}
