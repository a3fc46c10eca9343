/*
 * Pairs an integer total, defaulting to zero, with a coupon list that stays null when absent.
 */
package com.velvador.bean

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
data class CouponNotNewListBean(
    val total: Int = 0,
    val rows: ArrayList<CouponBean>? = null
)
