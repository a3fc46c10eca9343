/*
 * Pairs a member with a session generation; data-class equality compares both fields.
 */
package com.velvador.ui_v2.member.entitlement

data class MembershipSession(val memberId: Long, val generation: Long)
