package com.velvador.bean

/**
 * 用户信息 (older API, requestUserInfo). Amounts and flags come as strings; memberIdentity is
 * 1 registered, 2 VIP, 3 SVIP.
 */
data class UserInfoBean(
    var memberId: Long? = null,
    var memberIdentity: Int = 0,
    var userName: String? = null,
    var avatar: String? = null,
    var sex: String? = null,
    var birthday: String? = null,
    var phonenumber: String? = null,
    var email: String? = null,
    var isBindEmail: String? = null,
    var isSetPassword: String? = null,
    var isLogin: Boolean? = null,
    var isFirstLogin: Boolean? = null,
    var inviteCode: String? = null,
    var inviteNum: Int? = null,
    var currentInviteNum: Int? = null,
    var todayActiveNum: Int? = null,
    var registerDayNum: Int? = null,
    var bambooBeanBalance: String? = null,
    var commissionBalance: String? = null,
    var unfreezeCommission: String? = null,
    var integralAmount: String? = null,
    var validTime: String? = null,
    var svipValidTime: String? = null,
)
