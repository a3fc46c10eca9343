package com.velvador.bean

/**
 * All fields are non-null with defaults, and rows starts as an empty list.
 */
data class RadioSubjectListBean(
    var subjectName: String = "",
    var subjectId: String = "",
    var isChoose: Boolean = false,
    var rows: ArrayList<RadioDramaBean> = ArrayList()
) {
    /** isChoose under the name the older screens read and set (isChoose holds the JVM setChoose). */
    var choose: Boolean
        get() = isChoose
        @JvmName("assignChoose") set(value) { isChoose = value }
}
