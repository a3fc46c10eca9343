package com.velvador.bean

//用户积分数量
data class IntegralAmountBean (
    var integralAmount:String = ""
)
