package com.velvador.network_v2

/**
 * 弹窗配置类
 */
data class RequestParams(
    var tipsText: String? = null,
    var leftText: String? = null,
    var rightText: String? = null,
    var flagCode: Int = -10001
)
