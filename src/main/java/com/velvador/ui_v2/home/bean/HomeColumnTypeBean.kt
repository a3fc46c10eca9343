package com.velvador.ui_v2.home.bean

//专辑栏目bean
data class HomeColumnTypeBean(
    val columnId: Long? = null,
    val columnType: Int? = null,
    val displayMode: Int? = null,
    val title: String? = null
)
