/*
 * Holds a notice type whose mutable isCheck flag starts false.
 */
package com.velvador.bean

data class NoticeTypeBean(
    var noticeType: String = "",
    var isCheck: Boolean = false,
    var noticeTypeName:String = ""
)
