/*
 * Membership state compared by value to detect that membership changed.
 */
package com.velvador.ui_v2.member.entitlement

data class MembershipSnapshot(val identity: Int, val vipUntil: String?, val svipUntil: String?)
