package com.velvador.bean

/**
 * Description: 优惠价格bean
 */

data class PreferentialPriceBean(
    var payPrice:Double = 0.0,//原价
    var preferentialPrice:Double = 0.0,//优惠现金价格 元
    var preferentialPriceStr:String = "",//优惠现金价格 字符串形式
    var preferentialBambooBeanStr:String = "",//优惠竹子豆

    var payBambooBean: String = "",//原价 竹子豆
)
