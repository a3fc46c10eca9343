package com.velvador.bean

/**
 *  银行类
 */
data class BankBean(
    var bankName: String = "",
    var isChoose: Boolean = false
)
