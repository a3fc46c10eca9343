/*
 * Mutable list-item holder whose fields default to zero, empty or null; labelList takes a list of
 * any element type.
 */
package com.velvador.block.base.bean

import java.util.ArrayList

data class MoreListBean(
    var id: Long = 0,
    var picUrl: String? = "",
    var readPermission: Int = 0,
    var name: String = "",
    var desc: String = "",
    var lastIndex: Long = 0,
    var labelList: ArrayList<*>? = null,
    var keywordList: ArrayList<String>? = null,
    var isShowSubscript: Boolean = false
)
