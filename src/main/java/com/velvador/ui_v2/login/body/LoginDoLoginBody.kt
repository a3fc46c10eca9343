/*
 * Carries the login request's account, channel, verification code, device code and invite code.
 */
package com.velvador.ui_v2.login.body

/**
 * Every property is a nullable var defaulting to null, so a body can start empty and be filled in
 * later.
 */
data class LoginDoLoginBody (
    /**
     * 用户输入邮箱或者手机号
     */
    var account: String? = null,

    /**
     * 渠道号
     */
    var channelId: String? = null,

    /**
     * 用户输入验证码
     */
    var code: String? = null,

    /**
     * 设备编号
     */
    var deviceCode: String? = null,

    /**
     * 邀请码
     */
    var inviteCode: String? = null
)
