package com.velvador.bean

/**
 *Description:问题分类Bean
 */

data class ProblemClassBean(
    var problemClass:String = "",//问题分类
    var problemClassName:String = "",//分类名称
    var isChoose:Boolean = false //是否选中
)
