package com.velvador.ui_v2.drama.bean

/**
 * 详情页数据统计类
 */
data class DetailCountBean(
    val collectCount: Int? = null,
    val commentCount: Int? = null,
    val id: Long? = null,
    val isCollect: Boolean? = null,
    val isLike: Boolean? = null,
    val isShare: Boolean? = null,
    val likeCount: Int? = null,
    val readCount: Int? = null,
    val shareCount: Int? = null,
    val visitCount: Int? = null
)
