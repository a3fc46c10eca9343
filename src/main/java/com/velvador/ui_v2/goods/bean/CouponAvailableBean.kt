/*
 * Immutable coupon record in which every field is nullable and defaults to null; the start and end
 * times each come as both a String and a Long.
 */
package com.velvador.ui_v2.goods.bean

data class CouponAvailableBean(
    val couldPrice: String? = null,
    val couponDesc: String? = null,
    val couponId: Long? = null,
    val couponKey: Long? = null,
    val couponName: String? = null,
    val couponType: Int? = null,
    val couponTypeName: String? = null,
    val endTime: String? = null,
    val endTimeSec: Long? = null,
    val price: Double? = null,
    val startTime: String? = null,
    val startTimeSec: Long? = null,
)
