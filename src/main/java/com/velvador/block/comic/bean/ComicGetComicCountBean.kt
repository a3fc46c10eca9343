package com.velvador.block.comic.bean

/**
 * def:获取单条漫画统计信息
 */
data class ComicGetComicCountBean(
    val collectCount: Long? = null,
    val comicId: Long? = null,
    val comicName: String? = null,
    val commentCount: Long? = null,
    val likeCount: Long? = null,
    val readCount: Long? = null,
    val visitCount: Long? = null
)
