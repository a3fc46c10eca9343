/*
 * Holds one banner entry whose five properties are non-null without defaults, so every one must be
 * supplied.
 */
package com.velvador.ui_v2.home.bean

data class HomeBannerListBean(
    val coverImgUrl: String,
    val objectId: Long,
    val subjectClass: Long,
    val subjectId: Long,
    val subjectName: String
)
