/*
 * Carries one reply's id, text and creation time as a BaseNode; childNode defaults to null.
 */
package com.velvador.bean

import com.chad.library.adapter.base.entity.node.BaseNode

data class ReplyVoListBean(
    val id: String,
    val problemFeedbackId: String,
    val replyContent: String,
    val createTime: String,
    override val childNode: MutableList<BaseNode>?=null
):BaseNode()
