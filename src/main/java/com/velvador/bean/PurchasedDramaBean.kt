package com.velvador.bean

/**
 * 已购剧目数据类
 *
 * 代表用户已经购买的单个广播剧。包含剧目ID和剧目信息。
 */
data class PurchasedDramaBean(
    /** 剧目ID，可能为空 */
    var dramaId: String? = "",
    /** 剧目信息，可能为空 */
    var dramaInfoVo: DramaInfoVo? = null
)
