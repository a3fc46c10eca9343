/*
 * Holds one comment row whose fields default to empty strings, zeros and false, with only
 * replyList left nullable.
 */
package com.velvador.block.novel.baen

/**
 * likeCount, isLink and isMore are var, and data class equals and hashCode include them, so
 * changing one after a row is used as a hash key breaks its lookup.
 */
data class BookCommRowsBean(
    //评论ID
        val commentId: String = "",
        val bookId: String = "",


        val topCommentId: Int = 0,
        var likeCount: Int = 0,
        val replyNum: Int = 0,
    //发表评论的用户ID
        val memberId: String = "",
        val memberIdentity: Int = 0,
        //所属用户名称
        val userName: String = "",
        val avatar: String = "",
        //评论的内容
        val content: String = "",
        //回复的评论ID
        val replyCommentId: Int = 0,
        val replyMemberId: Int = 0,
        val replyMemberName: String = "",
        val replyMemberAvatar: String = "",
        val replyMemberIdentity: Int = 0,
        val createTime: String = "",

        var isLink: Boolean = false,
       val isReply: Boolean = false,
       val isCache: Boolean = false,
        var isMore: Boolean = false,
        val replyList: ArrayList<ReplyListBean>? = null
)
