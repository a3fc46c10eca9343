/*
 * Groups two non-null, immutable lists of channel entries, keyed alipay and wxpay.
 */
package com.velvador.bean

data class PayChannelBean(
    val alipay: List<PayChannelListBean>,
    val wxpay: List<PayChannelListBean>
)
