/*
 * Wraps a ranking response holding a status code, message, message counts, total and rows, where
 * both the list and its entries may be null.
 */
package com.velvador.ui_v2.home.bean

data class HomeRankingBean(
    val code: Long? = null, //状态代码
    val msg: String? = null, //提示信息
    val newMessageCount: Long? = null, //新消息数
    val noReplyCount: Long? = null, //未回复数
    val rows: List<HomeColumnListBean?>? = null,
    val total: Long? = null, //总记录数
)
