/*
 * Implements MembershipGateway with v2ApiService calls. Each method returns the response data when
 * isSucces() holds; otherwise error() throws IllegalStateException, so callers get failures as
 * exceptions rather than response objects.
 */
package com.velvador.ui_v2.member.entitlement

import com.velvador.network_v2.v2ApiService
import com.velvador.ui_v2.home.bean.PayOrderDetailBean
import com.velvador.ui_v2.member.bean.MemberInfoBean

internal class ApiMembershipGateway : MembershipGateway {
    override suspend fun memberInfo(): MemberInfoBean {
        val response = v2ApiService.v2MemberInfo()
        if (!response.isSucces()) {
            error("Member info request failed")
        }

        return response.data
    }

    override suspend fun orderDetail(orderId: Long): PayOrderDetailBean {
        val response = v2ApiService.v2PayOrderDetail(orderId)
        if (!response.isSucces()) {
            error("Order detail request failed")
        }

        return response.data
    }
}
