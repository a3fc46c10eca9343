/*
 * Mutable purchase record: the goods index and status default to zero, and every id defaults to
 * null.
 */
package com.velvador.ui_v2.goods.bean

data class BuyStorageBean(
    var goodsIndex: Int = 0,
    var productId: Long? = null,
    var payConfigId: Long? = null,
    var couponKey: Long? = null,
    var orderId: Long? = null,
    var buyStatus: Int = 0,
)
