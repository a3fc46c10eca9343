/*
 * Holds a coupon popup's display settings, each defaulting to off, empty or zero.
 */
package com.velvador.bean

/**
 * Only types is var, so it can change after construction.
 */
data class CouponPopupConfigBean(
    val isOpen : Boolean = false,
    val picUrl : String = "",
    val title : String ="",
    val subTitle : String = "",
    val btnText : String = "",
    var types  : Int = 0
)
