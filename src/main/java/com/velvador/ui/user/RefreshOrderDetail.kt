/*
 * Waits one second, then asks the fragment's requestUserModel for the details of the fragment's
 * current orderId.
 */
package com.velvador.ui.user

import kotlinx.coroutines.delay

//刷新订单
internal suspend fun refreshOrderDetail(fragment:VipBuyFragment){
    delay(1000L)
    //请求当前支付选中的订单信息
    fragment.requestUserModel.orderDetail(fragment.orderId)
}
