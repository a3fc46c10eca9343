package com.velvador.bean

/**
 * 邀请说明对象
 *
 */
data class InviteExplainBean(
    var inviteText: String = "",
    var rule: String = ""
)
