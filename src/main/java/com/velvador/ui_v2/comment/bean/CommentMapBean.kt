package com.velvador.ui_v2.comment.bean

//分页
data class CommentMapBean(
    val lastId: Long? = null,
    val prevId: Long? = null
)
