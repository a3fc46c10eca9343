/*
 * Carries purchase prices as strings; the discount price, the all-episode discount and the
 * discount switch stay mutable after construction.
 */
package com.velvador.bean

data class GetBuyPriceBean(
    val currentEpisodePrice: String,
    var discountPrice: String,
    val allEpisodePrice: String,
    val expirationDate: String,
    var allEpisodeDiscountPrice:String = "",
    var discountSwitch:Boolean = false
)
