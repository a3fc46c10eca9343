/*
 * Carries three book prices as doubles, each zero unless given.
 */
package com.velvador.block.novel.baen

data class BookOrderGetPriceBean(
    val bookDiscountPrice: Double = 0.0,
    val bookFinalPrice: Double = 0.0,
    val bookOriginPrice: Double = 0.0
)
