package com.velvador.bean

import androidx.annotation.Keep

/**
 * 优惠提醒实体
 */

@Keep
data class CouponNoticeBean(
    var totalCouponPrice: Float,//可用的优惠总金额
    var couponNoticeMsg: String = "",//显示的文本
    var startTimeSec: Long,//开始时间，单位秒
    var endTimeSec: Long,//结束时间，单位秒
    var countdownSec: Long//倒计时，单位秒
)
