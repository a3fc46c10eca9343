package com.velvador.bean

/**
 * 状态
 */
data class StateBean(
    var state: Int = 0,
    var name: String = "",
    var isChoose: Boolean = false
)
