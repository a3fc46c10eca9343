package com.velvador.bean

//积分记录bean
data class IntegralLogBean(
    var logId:String = "",
    var memberId:String = "",
    var amount:String = "",
    var incomeType:String = "",
    var remark:String = "",
    var sourceType:String = "",
    var createTime:String = "",
    var integralAmount:String = ""
)
