/*
 * A placed order's ID, payment method, QR code link and WeChat Pay data.
 */
package com.velvador.bean

data class DramaPlaceOrderBean(
    // 二维码链接
    var codeUrl: String? = "",

    // 订单ID
    var orderId: String? = "",

    // 支付方式
    var payMethod: String? = "",

    // 微信支付data
    var wxPayData: String? = ""
)
