package com.velvador.ui_v2.home.bean

//栏目标签列表
data class HomeNavListBean(
    val dictLabel: String,
    val dictValue: String,
    var isSelected: Boolean = false,
)
