/*
 * Holds one message's text, picture URLs, two timestamps, jump target and nested identity and card
 * beans, every field nullable.
 */
package com.velvador.ui_v2.message.bean

data class StationMsgVoPublicBean(
    val createTime: String? = null,
    val createTimeStamp: Long? = null,
    val identityVo: MailIdentityVoPublicBean? = null,
    val jumpObjectId: Long? = null,
    val jumpType: Int? = null,
    val lastTimeStamp: Long? = null,
    val msgCardVo: MsgCardVoPublicBean? = null,
    val msgContent: String? = null,
    val msgId: Long? = null,
    val picUrls: List<String>? = null
)
