/*
 * Holds coupon settings: who, tips and an optional popup config, which is null by default.
 */
package com.velvador.bean

data class V2GlobalCouponNewConfigBean(
    var who: Int = 0,
    var tips: String = "",
    val couponPopupConfig: CouponPopupConfigBean? = null
)
