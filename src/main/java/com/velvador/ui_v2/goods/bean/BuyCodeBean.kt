package com.velvador.ui_v2.goods.bean

/**
 * Every field has a default, so it can be built with no arguments. pullUpType alone defaults to
 * null rather than an empty value.
 */
data class BuyCodeBean(
    // 创建订单时间
    var createTimestamp: Long? = 0,
    // 付款二维码链接
    var codeUrl: String? = "",
    // 支付方式
    var payMethod: String? = "",
    // 拉起方式
    var pullUpType: String? = null,
    // 订单编号
    var orderId: Long? = 0,
    // 商品名
    var productName: String? = "",
    // 支付价格
    var price: String? = ""
)
