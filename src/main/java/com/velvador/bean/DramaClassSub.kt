package com.velvador.bean

import java.util.ArrayList

/**
 * Describe: 分类封装子标签类
 */
data class DramaClassSub(
    var rows: ArrayList<DramaClass> = arrayListOf(),
    var name: String = ""
)
