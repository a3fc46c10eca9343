/*
 * Holds an item's basic fields as an immutable value, nesting three other bean types. As a data
 * class, it derives equality, hashing, copy and toString from every field.
 */
package com.velvador.ui_v2.goods.bean

/**
 * Only businessType is non-null and has no default, so every construction must pass it. Each other
 * field is nullable and defaults to null, so readers must handle null. For example,
 * BasicInfoVoBean(businessType = 1) leaves labelList null rather than empty.
 */
data class BasicInfoVoBean(
    val authorName: String? = null,
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Long,
    val buyNum: Long? = null,
    val categoryName: String? = null,
    val collectNum: Long? = null,
    val commentCount: Long? = null,
    val coverImgOssId: Long? = null,
    val coverImgUrl: String? = null,
    val duration: Long? = null,
    val isCollect: Boolean? = null,
    val isRelease: Long? = null,
    val labelList: List<String>? = null,
    val lastChapterVo: LastChapterVoBean? = null,
    val lastPlayedChapterVo: LastPlayedChapterVoBean? = null,
    val permission: Long? = null,
    val permissionDisplay: Boolean? = null,
    val playNum: Long? = null,
    val progress: Double? = null,
    val rank: Long? = null,
    val rankLabelVo: RankLabelVoBean? = null,
    val releaseTime: String? = null,
    val searchNum: Long? = null,
    val synopsis: String? = null,
    val totalChapterNum: Long? = null,
    val updateStatus: Long? = null,
    val wordCount: Long? = null
)
