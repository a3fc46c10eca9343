/*
 * Holds three mutable nullable strings, each defaulting to empty.
 */
package com.velvador.block.base.bean

data class PaymentBean(
    var id: String? = "",
    var chapterId: String? = "",
    var chapterName: String? = ""
)
