/*
 * Holds the product id, name and banner image for one banner.
 */
package com.velvador.bean

data class ProductBannerBean(
    var productId: String  = "",
    var bannerImg: String  = "",
    var productName: String  = ""
)
