package com.velvador.bean

/**
 * Description: 优惠价格实体类
 */

data class PreferentalPriceBean(
    val preferentialPriceStr: String,
    val preferentialPrice: Double
) {

}
