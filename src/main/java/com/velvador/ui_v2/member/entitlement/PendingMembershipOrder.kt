/*
 * Pairs an order id with a nullable membership snapshot and a mutable paid flag, which defaults to
 * false.
 */
package com.velvador.ui_v2.member.entitlement

data class PendingMembershipOrder(
    val orderId: Long,
    val before: MembershipSnapshot?,
    var paid: Boolean = false
)
