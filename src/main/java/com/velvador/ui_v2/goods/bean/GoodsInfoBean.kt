/*
 * Holds one goods entry's details as an immutable value, with nested beans for the last chapter,
 * the last played chapter and the rank label.
 */
package com.velvador.ui_v2.goods.bean

/**
 * Only businessType has no default, so it is the one argument a constructor call needs; every
 * other property is nullable and starts as null.
 */
data class GoodsInfoBean(
    val authorName: String? = null,
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Int,
    val buyNum: Int? = null,
    val categoryName: String? = null,
    val collectNum: Int? = null,
    val commentCount: Int? = null,
    val coverImgOssId: Long? = null,
    val coverImgUrl: String? = null,
    val isCollect: Boolean? = null,
    val isRelease: Int? = null,
    val labelList: List<String>? = null,
    val lastChapterVo: GoodsLastChapterBean? = null,
    val lastPlayedChapterVo: GoodsLastPlayedChapterBean? = null,
    val permission: Int? = null,
    val permissionDisplay: Boolean? = null,
    val playNum: Int? = null,
    val progress: Float? = null,
    val rankLabelVo: GoodsRankLabelBean? = null,
    val releaseTime: String? = null,
    val searchNum: Int? = null,
    val synopsis: String? = null,
    val totalChapterNum: Int? = null,
    val updateStatus: Int? = null
)
