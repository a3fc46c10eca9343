/*
 * Holds a member's profile, balance, invite and VIP values. Every field is nullable and defaults
 * to null, so an instance can be built from any subset of values. toString prints the bean as JSON
 * rather than in the usual data class form.
 */
package com.velvador.ui_v2.home.bean

import com.google.gson.Gson

/**
 * Equality, hashCode and copy cover every constructor property, so two beans with identical values
 * compare equal.
 */
data class HomeMemberInfoBean(

	val avatar: String? = null,
	val bambooBeanBalance: Double? = null,
	val birthday: String? = null,
	val commissionBalance: Double? = null,
	val currentInviteNum: Long? = null,
	val email: String? = null,
	val empiricValue: Double? = null,
	val fansNum: Long? = null,
	val followNum: Long? = null,
	val integralAmount: Int? = null,
	val inviteCode: String? = null,
	val inviteNum: Int? = null,
	val isBindEmail: Boolean? = null,
	val isExtensionWorker: Boolean? = null,
	val isFirstLogin: Boolean? = null,
	val isLogin: Boolean? = null,
	val isSetPassword: Boolean? = null,
	val likeNum: Int? = null,
	val memberId: Long? = null,
	val memberIdentity: Int? = null,
	val phonenumber: String? = null,
	val registerDayNum: Int? = null,
	val remark: String? = null,
	val sex: Int? = null,
	val shareRatio: String? = null,
	val signature: String? = null,
	val status: Int? = null,
	val svipOpenDays: Int? = null,
	val validTimestamp: Long? = null,
	val svipValidTime: String? = null,
	val svipValidTimestamp: Long? = null,
	val tempValidTime: String? = null,
	val todayActiveNum: Int? = null,
	val unfreezeCommission: Double? = null,
	val userName: String? = null,
	val validTime: String? = null,
	val vipRechargeTotal: Int? = null
){
	override fun toString(): String {
		// A new Gson is created on each call, and Gson's default settings leave out null fields,
		// so an empty bean prints as {}.
		return Gson().toJson(this)
	}
}
