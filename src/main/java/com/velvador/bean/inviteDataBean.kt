package com.velvador.bean

/**
 * One row of an invitation ranking (InviteTopBean.inviteData): who invited and how many.
 */
data class inviteDataBean(
    var userName: String? = null,
    var avatar: String? = null,
    var total: String? = null,
)
