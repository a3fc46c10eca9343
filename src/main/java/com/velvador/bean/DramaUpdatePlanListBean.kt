package com.velvador.bean

/**
 * No defaults here: every field must be supplied, so a missing value fails construction.
 */
data class DramaUpdatePlanListBean(

    // 预告编号
    val planId: String,

    // 剧集名称
    val dramaName: String,

    // 预计上线时间
    val planTime: String,

    // 预计上线状态
    val state: Int,

    // 点赞人数
    val likeNum: Int,

    // 是否点赞：true：是；false:否
    val isLike: Boolean
)
