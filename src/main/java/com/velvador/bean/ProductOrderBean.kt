package com.velvador.bean

/**
 * 商品订单数据类
 *
 * 代表用户购买的单个商品订单。
 */
data class ProductOrderBean(
    /** 订单ID */
    var orderId: String = "",
    /** 商品ID */
    var productId: String = "",
    /** 商品名称 */
    var productName: String = "",
    /** 商品封面图片URL */
    var coverImgUrlStr: String = "",
    /** 商品价格 */
    var price: String = "",
    /** 商品类型 */
    var productType: String = "",
    /** 会员ID */
    var memberId: String = "",
    /** 手机号码 */
    var phonenumber: String = "",
    /** 收货地址 */
    var addr: String = "",
    /** 收货人姓名 */
    var fullName: String = "",
    /** 订单状态 */
    var state: String = "",
    /** 物流追踪号 */
    var trackingNumber: String = "",
    /** 订单创建时间 */
    var createTime: String = "",
    /** 微信号 */
    var weChat: String = "",
    /** 卡密 */
    var cardKey: String = "",
    /** 购买数量 */
    var productNum: Int = 0
)
