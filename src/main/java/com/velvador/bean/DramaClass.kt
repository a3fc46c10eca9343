package com.velvador.bean

/**
 * Describe: 分类封装类
 */
data class DramaClass(
    var classId: String = "",
    var className: String = "",
    var ratio: Double = 0.0,
    var isChoose: Boolean = false
)
