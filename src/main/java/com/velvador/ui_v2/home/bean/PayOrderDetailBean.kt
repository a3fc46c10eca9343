package com.velvador.ui_v2.home.bean

/**
 * 功能作用：
 * 商品订单详情Bean
 */
data class PayOrderDetailBean(
    val createTime: String? = null,
    val createTimestamp: Long? = null,
    val isCounponAlert: Boolean? = null,
    val orderId: Long? = null,
    val orderType: Int? = null,
    val price: Int? = null,
    val productName: String? = null,
    val tradeState: Int? = null,
)
