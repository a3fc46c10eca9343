/*
 * Chapter name, two integer prices and a single-buy flag, each nullable, defaulting null.
 */
package com.velvador.ui_v2.goods.bean

data class AnthologyPriceBean(
    val allMediaPrice: Int? = null,
    val chapterName: String? = null,
    val curChapterPrice: Int? = null,
    val isAllowSingleBuy: Boolean? = null,
)
