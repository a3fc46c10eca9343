package com.velvador.ui_v2.home.bean

//合集的link
data class CollectionLinkBean(
    val businessName: String? =null,
    val businessType: Int? = null,
    val collectionId: String? = null,
    val id: Long? = null,
    val isCurrent: Boolean? = null,
    val lastPlayedChapterVo: LastPlayedChapterVoBean? = null,
    val linkId: Long? = null,
    val orderNum: Int? = null,
    val type: String? = null
)
