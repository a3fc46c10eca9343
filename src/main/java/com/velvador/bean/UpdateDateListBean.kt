package com.velvador.bean

//何时开播出现的日期
data class UpdateDateListBean(
    val date: String,
    val week: String,
    val paramDate: String,
    var isChoose: Boolean = false
)
