/*
 * Holds one coupon's details. Every field except isSelected is nullable and defaults to null, so
 * callers must allow for any of them being absent.
 */
package com.velvador.ui_v2.goods.bean

/**
 * isSelected is the only mutable field, and as a data class property it counts in equals, hashCode
 * and copy.
 */
data class CouponInfoBean(
    val couldPrice: String? = null,
    val couponDesc: String? = null,
    val couponId: Long? = null,
    val couponKey: Long? = null,
    val couponName: String? = null,
    val couponType: Int? = null,    // 优惠券类型
    val couponTypeName: String? = null,
    val createTime: String? = null,
    val endTime: String? = null,
    val endTimeSec: Long? = null,
    val id: Long? = null,
    val isAllowUse: Boolean? = null,    // 是否允许使用，true：允许使用，false：不允许使用
    val jumpType: Int? = null,
    val price: Double? = null,
    val startTime: String? = null,
    val startTimeSec: Long? = null,
    val state: Int? = null, // 使用状态
    var isSelected:Boolean = false
)
