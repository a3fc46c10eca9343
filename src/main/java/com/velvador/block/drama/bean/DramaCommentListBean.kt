package com.velvador.block.drama.bean

/**
 * 剧集评论列表数据模型
 */
data class DramaCommentListBean(
    val total: Int = 0,
    val rows: ArrayList<DramaCommentRowsBean>? = null
)
