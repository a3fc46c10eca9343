package com.velvador.bean

/**
 * All fields are non-null with defaults, and rows starts as an empty list.
 */
data class RadioSubjectListBean(
    var subjectName: String = "",
    var subjectId: String = "",
    var isChoose: Boolean = false,
    var rows: ArrayList<RadioDramaBean> = ArrayList()
)
