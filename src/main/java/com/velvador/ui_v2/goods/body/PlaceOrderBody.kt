package com.velvador.ui_v2.goods.body

/**
 * 下单请求体
 *
 * @param businessId 业务对象id
 * @param chapterId 章节id
 * @param orderType 订单类型
 */
data class PlaceOrderBody(
    val businessId: Long,
    val chapterId: Long? = null,
    val orderType: Int
)
