/*
 * Immutable coupon settings holder; every field is nullable and defaults to null.
 */
package com.velvador.ui_v2.member.bean

data class CouponConfigBean(
    val btnText: String? = null,
    val couponType: Int? = null,
    val isOpen: Boolean? = null,
    val picUrl: String? = null,
    val subTitle: String? = null,
    val title: String? = null
)
