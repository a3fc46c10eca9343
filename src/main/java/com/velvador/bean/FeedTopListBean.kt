package com.velvador.bean

/**
 * 打赏排行榜用户信息
 */
data class FeedTopListBean(
    val serialNumber: Int,
    val memberId: Long,
    val username: String,
    val avatar: String,
    val amount: Int,
)
