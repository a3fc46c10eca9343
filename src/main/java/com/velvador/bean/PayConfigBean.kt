package com.velvador.bean

/**
 * 支付配置类
 */
data class PayConfigBean(
    var wxpaySwitch: Boolean = false,  //微信支付开关
    var zhudoupaySwitch: Boolean = false, //阳光币支付开关
    var alipaySwitch: Boolean = false //支付宝支付开关
)
