package com.velvador.bean

/**
 * 签到记录实体类
 */
data class SignListBean(
    /**日志id*/
    var logId: String = "",
    /**签到日期*/
    var signDate: String = "",
    /**是否签到 true签到 false未签到*/
    var isSign: Boolean = false,
    /**是否补签 true补签 false正常签到*/
    var isRepair: Boolean = false,
    /**签到天数*/
    var dayNum: String = "",
    /**积分数量*/
    var integralNum: String = ""
)
