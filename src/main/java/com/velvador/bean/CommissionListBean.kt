package com.velvador.bean

/**
 * 佣金bean
 */
data class CommissionListBean(
    //主键ID
    var id: String = "",
    //金额
    var money: String = "",
    //创建时间
    var createTime: String = "",
    //创建人
    var createBy: String = "",
    //账务日期
    var dataDate: String = "",
    //会员ID
    var memberId: String = "",
    //收入类别
    var incomeType: String = "",

    //订单来源类型
    var sourceType: String = "",
    //备注
    var remark: String = "",
    //渠道来源
    var channelId: String = "",
    //订单ID
    var orderId: String = "",
    //解冻状态
    var unfreezeState: String = "",
    //解冻时间
    var unfreezeTime: String = "",
    //解冻天数
    var unfreezeDayNum: String = "",
    //退款标志
    var refundFlag: String = "",
    //图标
    var icon: String = ""

)
