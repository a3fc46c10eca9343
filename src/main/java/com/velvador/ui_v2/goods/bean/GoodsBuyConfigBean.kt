/*
 * Holds optional payment tips, remarks, guide titles and picture fields, with separate vip and
 * svip groups; every field defaults to null, so any subset may be supplied.
 */
package com.velvador.ui_v2.goods.bean

data class GoodsBuyConfigBean(
    val payTips: String? = null,             //支付按钮下方提示.
    val beanPayRemark: String? = null,       //买币消费详情.
    val vipPicUrl: String? = null,           //vip介绍大图.
    val vipPayRemark: String? = null,        //vip服务说明.
    val vipGuideTitle: String? = null,
    val vipPicText: String? = null,          //vip专属图片权益
    val svipPicUrl: String? = null,          //svip_介绍大图。
    val svipPayRemark: String? = null,       //svip 服务说明。
    val svipGuideTitle: String? = null,
    val svipPicText: String? = null          //svip专属图片权益。
)
