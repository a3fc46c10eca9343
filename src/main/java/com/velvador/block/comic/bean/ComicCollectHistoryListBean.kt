/*
 * Pairs a total count with a nullable list of ComicDetailBean rows.
 */
package com.velvador.block.comic.bean

data class ComicCollectHistoryListBean(
    val total:Int = 0,
    val rows:List<ComicDetailBean>? = null
)
