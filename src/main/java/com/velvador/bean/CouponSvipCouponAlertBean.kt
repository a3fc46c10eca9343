package com.velvador.bean

/**
 * 优惠券
 */
data class CouponSvipCouponAlertBean(
    val couldPrice: Double? = null,
    val couponId: Long? = null,
    val couponName: String? = null,
    val couponType: Long? = null,
    val couponTypeName: String? = null,
    val createTime: String? = null,
    val endTime: String? = null,
    val endTimeSec: Long? = null,
    val id: Long? = null,
    val isAlert: Long? = null,
    val isAllowUse: Boolean? = null,
    val key: Long? = null,
    val memberId: Long? = null,
    val price: String = "0.00",
    val productClassData: String? = null,
    val productData: String? = null,
    val remark: String? = null,
    val startTime: String? = null,
    val startTimeSec: Long? = null,
    val state: Int? = null,
)
