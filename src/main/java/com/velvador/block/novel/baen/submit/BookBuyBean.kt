/*
 * Carries a book purchase's ids, payment method and order type; all fields are mutable and default
 * to empty or zero.
 */
package com.velvador.block.novel.baen.submit

data class BookBuyBean(
    var bookId: String = "",
    var memberId: String = "",
    var payMethod: String = "",
    var bookIndexId: String = "",
    var orderType: Int = 0
)
