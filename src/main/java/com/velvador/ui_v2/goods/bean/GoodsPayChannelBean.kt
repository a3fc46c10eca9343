package com.velvador.ui_v2.goods.bean

/**
 * @Desc 购买配置选项
 */
data class GoodsPayChannelBean(
    var type: Int? = null,
    var channelName: String? = null,
    var configId: Long? = null,
    var isSelected: Boolean = false,
    var isEnable: Boolean = true
    )
