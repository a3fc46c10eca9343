/*
 * Carries one invite record as a read-only data class.
 */
package com.velvador.bean

/**
 * There are no defaults, so every field must be supplied.
 */
data class InviteRecordListBean(
    val id: Long,
    val memberId: Long,
    val status: Int,
    val dayNum: Int,
    val createTime: String
)
