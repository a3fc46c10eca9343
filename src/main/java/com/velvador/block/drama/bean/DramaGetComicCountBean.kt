package com.velvador.block.drama.bean

/**
 * 阅读量，播放量等计数rows
 **/

data class DramaGetComicCountBean(
    val collectCount: Long? = null,
    val dramaId: Long? = null,
    val dramaName: String? = null,
    val commentCount: Long? = null,
    val likeCount: Long? = null,
    val readCount: Long? = null,
    val visitCount: Long? = null
)
