/*
 * Holds three texts, two button labels, an Int couponPrice and an isOpen flag, all nullable.
 */
package com.velvador.ui_v2.goods.bean

data class PayQuitConfigBean(
    val btn1Text: String? = null,
    val btn2Text: String? = null,
    val couponPrice: Int? = null,
    val isOpen: Boolean? = null,
    val text1: String? = null,
    val text2: String? = null,
    val text3: String? = null
)
