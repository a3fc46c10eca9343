/*
 * One option pairing an amount with text; only the chosen flag is mutable.
 */
package com.velvador.bean

data class FeedOptionsBean(
    val amount: Int,
    val text: String,
    var isChoose: Boolean  // 是否被选中
)
