package com.velvador.bean

/**
 *  充值竹子记录
 */
data class BambooRecordBean(
    var logId: String = "",
    var memberId: String = "",
    var amount: String = "",
    var bambooBeanBalance: String = "",
    var incomeType: String = "",
    var sourceType: String = "",
    var remark: String = "",
    var createTime: String = ""
)
