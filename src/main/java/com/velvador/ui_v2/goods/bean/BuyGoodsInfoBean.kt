/*
 * Holds one purchasable goods item: its identity, description, original and discounted prices,
 * offer end time, purchase limit and sales count. Every field defaults to null except isSelected
 * and isCoupon, which default to false. Only price, endTimestamp, isSelected, oldPrice and
 * isCoupon can be reassigned after construction.
 */
package com.velvador.ui_v2.goods.bean

/**
 * Generated equals and hashCode cover every constructor field, including the var ones, so changing
 * isSelected or price changes equality and the hash.
 */
data class BuyGoodsInfoBean(
    val giveNum: Int? = null,
    // 商品指示
    val goodsClass: Int? = null,
    // 商品描述
    val goodsDesc: String? = null,
    // 商品编号
    val goodsId: Long? = null,
    // 商品名
    val goodsName: String? = null,
    // 商品类别
    val goodsType: Int? = null,
    val goodsValue: Int? = null,
    // 是否上架
    val isOpen: Int? = null,
    // 优惠结束时间
    val offerEndTime: String? = null,
    // 优惠结束时间
    val offerEndTimestamp: Long? = null,
    // 原价
    val originalPrice: String? = null,
    // 优惠后价格
    var price: String? = null,
    // 限购
    val purchaseLimitNum: Long? = null,
    // 限购开关
    val purchaseLimitSwitch: Boolean? = null,
    // 购买人数
    val salesVolume: Int? = null,
    val tip: String? = null,
    // 用户类别选项
    val userTypeOption: Int? = null,
    // 优惠结束时间戳
    var endTimestamp: Long? = null,
    var isSelected: Boolean = false,
    var oldPrice: String? = null,
    var isCoupon: Boolean = false,

    )
