package com.velvador.ui_v2.home.bean

//专辑页面
data class HomeDataInfoBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<HomeColumnListBean>? = null,
    val total: Long? = null
)
