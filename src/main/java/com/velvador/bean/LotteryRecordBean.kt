/*
 * Read-only record of one lottery log entry, tying a member and phone number to a lottery, an
 * order, a state, a source and a creation time kept as a string.
 */
package com.velvador.bean

data class LotteryRecordBean(val logId : Long,
                              val memberId : Long,
                              val phonenumber : String,
                              val lotteryId : Long,
                              val title : String,
                              val remark : String,
                              val state : Int,
                              val orderId : Long,
                              val source : Int,
                              val createTime : String
)
