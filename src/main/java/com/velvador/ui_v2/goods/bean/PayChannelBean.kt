/*
 * Groups two optional ChannelListBean entries, wxpay and alipay, both defaulting to null.
 */
package com.velvador.ui_v2.goods.bean

data class PayChannelBean(
    val wxpay: ChannelListBean? = null,
    val alipay:ChannelListBean? = null,
)
