/*
 * Every field is read-only with no default, so all four must be passed in.
 */
package com.velvador.bean

data class NotificationBean(
    val msgContent: String,
    val code: String,
    val memberId: Long,
    val title: String
)
