package com.velvador.ui_v2.login.body

/**
 * Only account is required; smsType and zone stay null unless the caller sets them.
 */
data class LoginSendCodeBody(
    /** Account Name */
    val account: String,
    /** 短信使用场景 */
    val smsType: String? = null,
    /** area code */
    val zone: String? = null
)
