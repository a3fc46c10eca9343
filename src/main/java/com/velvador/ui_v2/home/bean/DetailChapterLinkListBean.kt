package com.velvador.ui_v2.home.bean

/**
 *   desc   : 详情章节列表关联信息
 */
data class DetailChapterLinkListBean(
    val curPage: Int? = null,
    val over: Boolean? = null,
    val rows: List<CollectionLinkBean>? = null,
    val total: Int? = null
)
