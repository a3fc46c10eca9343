package com.velvador.ui_v2.drama.bean

/**
 * 购买信息
 *
 * @param businessId 节目id
 * @param businessName 节目名称
 * @param businessType 业务类型
 * @param coverImgUrl 封面地址
 * @param lastChapterVo 最后一个章节信息
 * @param lastPlayedChapterVo 最后一次播放章节记录
 * @param orderId 订单ID
 * @param permission 用户对需要收费的节目的购买权限
 * @param synopsis 介绍
 * @param tradeState 交易状态
 * @param updateStatus 更新状态
 */
data class BasicOrderInfoBean(
    val businessId: Long? = null,
    val businessName: String? = null,
    val businessType: Int,
    val coverImgUrl: String? = null,
    val createTime: String? = null,
    val lastChapterVo: LastChapterBean? = null,
    val lastPlayedChapterVo: LastPlayedChapterBean? = null,
    val orderId: Long? = null,
    val permission: Int? = null, // 用户对需要收费的节目的购买权限
    val purchasedChapterNum: Int? = null,
    val totalChapterNum: Int? = null,
    val synopsis: String?= null,
    val tradeState: Long? = null,
    val updateStatus: Int? = null // 更新状态
)
