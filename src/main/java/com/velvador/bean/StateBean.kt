package com.velvador.bean

/**
 * 状态
 */
data class StateBean(
    var state: Int = 0,
    var name: String = "",
    var isChoose: Boolean = false
) {
    /** isChoose under the name the older screens read and set (isChoose holds the JVM setChoose). */
    var choose: Boolean
        get() = isChoose
        @JvmName("assignChoose") set(value) { isChoose = value }
}
