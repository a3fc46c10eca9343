/*
 * Read-only lottery entry holding ids, title, prize type, coin count, rate and coupon name.
 */
package com.velvador.bean

data class LotteryListBean(val lotteryId : String,
                           val title : String,
                           val prizeType : Int,
                           val couponId : String,
                           val frogCoin : Int,
                           val rate : Int,
                           val couponName : String)
