/*
 * Suspending source of member info and of one order's details by id.
 */
package com.velvador.ui_v2.member.entitlement

import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.ui_v2.member.bean.MemberInfoBean

internal interface MembershipGateway {
    suspend fun memberInfo(): MemberInfoBean
    suspend fun orderDetail(orderId: Long): PayOrderDetailBean
}
