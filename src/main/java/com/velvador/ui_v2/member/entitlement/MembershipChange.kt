/*
 * Bundles a session and revision with an account-change flag and paid order ids.
 */
package com.velvador.ui_v2.member.entitlement

data class MembershipChange(
    val session: MembershipSession,
    val revision: Long,
    val accountChanged: Boolean = false,
    val paidOrderIds: List<Long> = emptyList(),
)
