package com.velvador.ui_v2.service.bean

/**
 * Server feedback message; all fields default to null, and msgType is a raw code whose meanings
 * are listed below, with unknown values passed through unchecked.
 */
data class FeedbackChatBean(
    val autoReply: ReplyChatBean? = null,
    val createTime: String? = null,
    val createTimeStamp: Long? = null,
    val detailContent: String? = null,
    val fileUrl: MutableList<String>? = null,
    val formatContent: MutableList<String>? = null,
    val id: Long? = null,
    // 5系统问候语 8会话已过期 9仅告知扫码成功 10超过等待超时时间进行扫码绑定 11扫码绑定成功 12客服排队 13客服建立会话 14对话框顶部客服ID 16客服结束会话 31快捷知识问答 41消息RoBot稍后回复 42客户询问在线客服，有空闲客服时 43客户询问在线客服，无空闲客户时 44人工客服信息推送
    val msgType: Int? = null,
    val userAvatar: String? = null,
    val userName: String? = null,
)
