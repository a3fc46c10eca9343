/*
 * Plain data for one barrage item, with no logic.
 */
package com.velvador.ui_v2.home.bean

/**
 * All fields default to null, and nothing keeps bulletScreenTime and bulletScreenTimePosition
 * consistent.
 */
data class BarrageItemBean(
    val bulletScreenTime: Long? = null,
    val bulletScreenTimePosition: String? = null,
    val businessId: Long? = null,
    val businessName: String? = null,
    val content: String? = null,
    val createTime: String? = null,
    val id: Long? = null,
    val memberId: Long? = null,
    val memberName: String? = null
)
