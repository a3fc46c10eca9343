package com.velvador.block.base.bean

/**
 * Three price groups each hold original, discount and final amounts; every amount defaults to 0.0
 * when missing, so zero can mean either free or not sent.
 */
data class OrderGetPriceBean(
    val chapterDiscountPrice: Double = 0.0,    //模板单价 折扣金额
    val chapterFinalPrice: Double = 0.0,    //模板单价 最终金额
    val chapterOriginPrice: Double = 0.0,   //模板单价 原价
    val discountPrice: Double = 0.0,    //图文金额 折扣金额
    val finalPrice: Double = 0.0,   //图文金额 最终金额
    val originPrice: Double = 0.0,  //图文金额 原价
    val bookDiscountPrice: Double = 0.0,    //折扣金额
    val bookFinalPrice: Double = 0.0,   //最终金额
    val bookOriginPrice: Double = 0.0 //原价
)
