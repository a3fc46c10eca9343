package com.velvador.block.drama.bean

import java.util.ArrayList

/**
 * 评论回复内容rows
 **/

data class DramaCommentRowsBean(
    val avatar: String? = null,
    val chapterId: Long? = null,
    val dramaId: Long? = null,
    val dramaName: String? = null,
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
    val isReply: Boolean = false,
    var isMore: Boolean = false,
    val replyList: ArrayList<DramaCommentRowsBean>? = null
)
