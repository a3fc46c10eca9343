package com.velvador.bean

/**
 * 竹子充值数据
 */
data class BambooInfoBean(
    var bambooBeanId: String = "",
    var bambooBeanNum: String = "",
    var giveBambooBeanNum: Int = 0,
    var price: String = "",
    var salesVolume: String? = "",
    var tip: String = "",
    var isChoose: Boolean = false,

    var selected: Boolean = false,// 是否选中
    var purchaseLimitSwitch: Boolean = false, // 是否限购
    var purchaseLimitNum: Int = 0 //可购买的数量限制
)
