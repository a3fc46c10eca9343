/*
 * Immutable pairing of a channel name with a config id, both nullable.
 */
package com.velvador.ui_v2.goods.bean

data class ChannelListBean(
    val channelName: String? = null,
    val configId: Long? = null,
)
