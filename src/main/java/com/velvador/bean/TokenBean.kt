package com.velvador.bean

/**
 * Token实体
 */
data class TokenBean(
    var token: String? = "",
    var expiresIn: Int = 0,
    var isNewUser: Boolean = false,
    var isFirstUser: Boolean = false,
)
