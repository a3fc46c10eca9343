package com.velvador.bean

/**
 * 站内信实体类
 */
data class StationMsgBean(
    val msgId: Long,
    val msgContent: String,
    val memberId: Long,
    val phonenumber: String,
    val createTime: String,

    //本地数据
    var logoImg: String
)
