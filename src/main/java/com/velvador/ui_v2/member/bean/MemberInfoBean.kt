/*
 * Member profile data with one nullable property per field, plus two transient body properties;
 * toString renders the profile as JSON through Gson.
 */
package com.velvador.ui_v2.member.bean

import com.google.gson.Gson

/**
 * Only constructor properties take part in equals, hashCode and copy, so two beans differing only
 * in memberRequestId or accountGeneration compare equal.
 */
data class MemberInfoBean(
    val avatar: String? = null,
    //豆豆
    val bambooBeanBalance: Int? = null,
    val birthday: String? = null,
    //佣金
    val commissionBalance: Double? = null,
    val currentInviteNum: Int? = null,
    val email: String? = null,
    //经验值
    val empiricValue: Double? = null,
    val fansNum: Int? = null,
    val followNum: Int? = null,
    //积分
    val integralAmount: Double? = null,
    //分享二维码邀请码
    val inviteCode: String? = null,
    //分享二维码路径
    val inviteUrl: String? = null,
    val inviteNum: Int? = null,
    val isBindEmail: Boolean? = null,
    //是否为员工
    val isExtensionWorker: Boolean? = null,
    val isFirstLogin: Boolean? = null,
    val isLogin: Boolean? = null,
    val isSetPassword: Boolean? = null,
    val likeNum: Int? = null,
    val memberId: Long? = null,
    val memberIdentity: Int? = null,
    val phonenumber: String? = null,
    val registerDayNum: Int? = null,
    //分享二维码推广语
    val remark: String? = null,
    val sex: Int? = null,
    //推广者分成比
    val shareRatio: String? = null,
    //个性签名
    var signature: String? = null,
    val status: Int? = null,
    //svip剩余天数
    val svipOpenDays: Long? = null,
    //svip过期时间
    val svipValidTime: String? = null,
    //临时会员有效期
    val tempValidTime: String? = null,
    val todayActiveNum: Int? = null,
    //未解冻佣金
    val unfreezeCommission: Double? = null,
    val userName: String? = null,
    //有效期
    val validTime: String? = null,
    //累计充值金额
    val vipRechargeTotal: Int? = null,
    //最后一次查看反馈消息的id
    val lastFeedbackId: Long = 0,
    //是否有反馈消息
    val hasNewMsg: Boolean? = null,
    //设置过引导数据
    val hasSetGuide: Boolean? = null
) {
    /**
     * Transient keeps this out of Gson output, and copy() resets it to 0.
     */
    @Transient
    var memberRequestId: Long = 0L

    /**
     * Starts at -1 until assigned; copy() does not carry the value over.
     */
    @Transient
    var accountGeneration: Long = -1L
    override fun toString(): String {
        // A fresh default Gson omits transient and null fields, so a bean with only userName set
        // prints as {"userName":...,"lastFeedbackId":0}.
        return Gson().toJson(this)
    }
}
