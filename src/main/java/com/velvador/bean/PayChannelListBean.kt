/*
 * Immutable entry holding configId, channelId and channelName, all non-null strings.
 */
package com.velvador.bean

data class PayChannelListBean(
    val configId: String,
    val channelId: String,
    val channelName: String
)
