/*
 * One drama label with ID, name and a mutable selection flag.
 */
package com.velvador.bean

data class DramaLabelBean(
    // 标签ID
    var labelId: String? = "",

    // 标签名称
    var labelName: String? = "",

    // 是否选中
    var isCheck: Boolean = false
)
