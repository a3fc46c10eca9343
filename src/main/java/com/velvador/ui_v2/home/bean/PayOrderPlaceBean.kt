package com.velvador.ui_v2.home.bean

/**
 * 功能作用：
 * 商品支付下单bean
 */
data class PayOrderPlaceBean(
    val codeUrl: String? = null,
    val createTimestamp: Long? = null,
    val orderId: Long? = null,
    val payMethod: String? = null,
    val pullUpType: String? = null,
    val timeOutConfig: Long? = null,
    val wxPayData: Any? = null,
)
