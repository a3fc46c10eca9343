package com.velvador.bean

/**
 * 我的追剧实体类
 */
data class SubscribeListBean(
    val subscribeId: String,
    val memberId: String,
    val dramaId: String,
    val updateText: String? = "",
    val rank: Int,
    val isPrompt: Int,
    val dramaInfo: RadioDramaBean
)
