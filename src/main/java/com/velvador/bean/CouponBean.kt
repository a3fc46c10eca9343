/*
 * Holds one coupon record as mutable text fields, each defaulting to an empty string, plus two
 * Boolean flags that start false.
 */
package com.velvador.bean

import androidx.annotation.Keep

@Keep
data class CouponBean(
    var id: String = "",
    var memberId: String = "",
    var couponId: String = "",
    var couponName: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var price: String = "",
    var state: String = "",
    var remark: String = "",
    var key: String = "",
    var couldPrice: String = "",
    var couponTypeName: String = "",
    var productClassData: String = "",
    var productData: String = "",
    var couponType: String = "",
    var isAllowUse: Boolean = false,
    var icChoose: Boolean = false,
)
