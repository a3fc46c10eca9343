package com.velvador.bean

/**
 * Only isChoose is mutable, so selection can be toggled in place while position stays fixed.
 */
data class BdPointBean(
        val position: Int,
        var isChoose: Boolean,
) {
    /** isChoose under the name the older screens read and set (isChoose holds the JVM setChoose). */
    var choose: Boolean
        get() = isChoose
        @JvmName("assignChoose") set(value) { isChoose = value }
}
