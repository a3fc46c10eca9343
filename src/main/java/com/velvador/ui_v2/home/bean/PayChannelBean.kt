/*
 * Wraps an optional mutable list of PayChannelItemBean entries under key, which defaults to null.
 */
package com.velvador.ui_v2.home.bean

data class PayChannelBean(
    val key: MutableList<PayChannelItemBean>? = null
)
