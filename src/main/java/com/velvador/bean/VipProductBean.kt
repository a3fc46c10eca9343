package com.velvador.bean

/**
 * VIP支付产品实体类
 */
data class VipProductBean(
    var productId: String = "",              // 商品ID
    var productName: String = "",            // 商品名称
    var price: String = "",                  // 商品价格
    var isOpen: String = "",                 // 是否开启
    var addDuration: String = "",            // 增加时长
    var remark: String = "",                 // 备注
    var tip: String = "",                    // 提示
    var productClass: String = "",           // 商品类别
    var originalPrice: String = "",          // 原价
    var bambooBeanPrice: String = "",        // 需要竹豆价格
    var isChoose: Boolean = false,           // 是否已选择
    var selected: Boolean = false,           // 是否选中
    var offerEndTime: String? = null,        // 优惠截止时间
    var offerEndTimestamp: Long? = null,     // 优惠截止时间戳
    var tmpPrice: String = ""                // 临时价格
)
