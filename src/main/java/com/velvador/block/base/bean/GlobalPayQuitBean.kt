/*
 * Immutable holder of three texts, a coupon price kept as a string and two button labels, all
 * defaulted.
 */
package com.velvador.block.base.bean

data class GlobalPayQuitBean(
    val isOpen: Boolean = true,     //是否开启支付挽留
    val text1: String = "",
    val text2: String = "",
    val text3: String = "",
    val couponPrice: String = "",
    val btn1Text: String = "",
    val btn2Text: String = ""
)
