/*
 * Holds a payment channel's name and config id, both nullable and defaulting to null.
 */
package com.velvador.ui_v2.home.bean

data class PayChannelItemBean(
    val channelName: String? = null,
    val configId: Long? = null,
)
