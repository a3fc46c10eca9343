package com.velvador.bean

/**
 * Describe: 分类封装类
 */
data class DramaClass(
    var classId: String = "",
    var className: String = "",
    var ratio: Double = 0.0,
    var isChoose: Boolean = false
) {
    /** isChoose under the name the older screens read and set (isChoose holds the JVM setChoose). */
    var choose: Boolean
        get() = isChoose
        @JvmName("assignChoose") set(value) { isChoose = value }
}
