package com.velvador.bean

/**
 * 免费时长查询结果
 */
data class FreeDurationBean(
    /**
     * 剩余免费时长
     */
    var freeDuration: Long = 0L,
    /**
     * 过期时间
     */
    var expiryTime: Long = 0L,
    /**
     * 会员身份类型
     */
    var memberIdentity: Int = 0,
    /**
     * 是否展示优惠券弹框
     */
    val showCouponPopup: Boolean = false,
    /**
     * 优惠券弹框类型
     */
    val couponPopupType: Int = 0,
    /**
     * 弹框内容前缀
     */
    val couponPopupPrefix: String = "",
    /**
     * 优惠券配置信息
     */
    val couponPopupConfig: CouponPopupConfigBean? = null
)
