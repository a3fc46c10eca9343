/*
 * Holds two texts, a type and a sign-in state.
 */
package com.velvador.bean

/**
 * Every field has a default of "" or 0.
 */
data class InviteRuleBean(
    var text1: String = "",
    var text2: String = "",
    var type: Int = 0,

    // 签到状态
    var signState: Int = 0
)
