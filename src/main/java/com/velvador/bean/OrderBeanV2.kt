/*
 * Holds an order record as a data class whose every field has a default, so the no-argument
 * constructor yields empty strings, zeros and false.
 */
package com.velvador.bean

/**
 * The five val fields, paySuccessEvent through createTimestamp, are fixed after construction and
 * change only through copy(); the others, including the non-null isCounponAlert, stay mutable.
 */
data class OrderBeanV2(
    var codeUrl: String? = "",
    var orderId: String? = "",
    var productId: String? = "",
    var productName: String? = "",
    var price: String? = "",
    var tradeState: Int? = 0,
    var memberId: String? = "",
    var addDuration: String? = "",
    var transactionId: String? = "",
    var successTime: String? = "",
    var bambooBeanId: String? = "",
    var bambooBeanNum: String? = "",
    var openid: String? = "",
    var payMethod: String? = "",
    var pullUpType: String? = "",
    var remark: String? = "",
    var createTime: String? = "",
    val paySuccessEvent: Int? = 0,
    val lotteryProductId: String? = "",
    val lotteryProductName: String? = "",
    val timeOutConfig: Int = 0,
    val createTimestamp: Long = 0,

    var isCounponAlert: Boolean = false,
)
