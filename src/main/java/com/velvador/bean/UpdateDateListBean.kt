package com.velvador.bean

//何时开播出现的日期
data class UpdateDateListBean(
    val date: String,
    val week: String,
    val paramDate: String,
    var isChoose: Boolean = false
) {
    /** isChoose under the name the older screens read and set (isChoose holds the JVM setChoose). */
    var choose: Boolean
        get() = isChoose
        @JvmName("assignChoose") set(value) { isChoose = value }
}
