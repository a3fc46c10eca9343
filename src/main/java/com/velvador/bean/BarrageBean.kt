/*
 * Holds one on-screen comment with its member, drama and screen time.
 */
package com.velvador.bean

/**
 * Every field has a default, so a no-argument constructor exists.
 */
data class BarrageBean(
        var id: String? = "",
        var content: String? = "",
        var memberId: String? = "",
        var memberName: String? = "",
        var dramaId: String? = "",
        var dramaName: String? = "",
        var bulletScreenTime: Int = 0,
        var bulletScreenTimePosition: String? = ""
)
