/*
 * Holds one invited member's profile, invite and channel details as a mutable data class. Every
 * field has a default, so it can be built with no arguments.
 */
package com.velvador.bean

/**
 * The String fields are nullable but start as empty strings, and the Long and Int fields start at
 * 0.
 */
data class InviteMemberBean(
    //会员id
    var memberId: Long = 0,
    //用户名
    var userName: String? = "",
    //会员手机号
    var phonenumber: String? = "",
    //注册时间
    var createTime: String? = "",
    //设备ID
    var deviceCode: String? = "",
    //免费时长
    var freeDuration: String? = "",
    //会员性别
    var sex: Int = 0,
    //最后一次登录
    var lastTime: String? = "",
    //是否为核销用户
    var isReleaseUser: Int = 0,
    //头像
    var avatar: String? = "",
    //邀请码
    var inviteCode: String? = "",

    var inviteMemberId: Long = 0,

    var channelId: Long = 0,

    var channelName: String? = "",

    var validTime: String? = "",

    var inviteNum: Int = 0,
    var remark: String? = "",

    var icon: String? = "",

    //邀请赠送天数
    var inviteGiveDayNum: String? = "",

)
