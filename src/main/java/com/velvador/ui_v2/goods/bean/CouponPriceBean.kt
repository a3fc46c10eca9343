/*
 * Holds the coupon discount, the final payable amounts and the offer end time. Every field is
 * nullable and defaults to null, and only offerEndTimestamp is numeric.
 */
package com.velvador.ui_v2.goods.bean

data class CouponPriceBean(
    val couponPrice: String? = null,       // 优惠券抵扣金额
    val offerEndTime: String? = null,           // 优惠截至时间
    val offerEndTimestamp: Long? = null,    // 优惠截至时间戳
    val payBambooBean: String? = null,          // 最终所需竹豆
    val payPrice: String? = null,               // 最终所需人民币
    val preferentialBambooBeanStr: String? = null,   // 竹豆优惠
    val preferentialPrice: String? = null,           // 折后原始价格
    val preferentialPriceStr: String? = null    // 人民币优惠价格展示
)
