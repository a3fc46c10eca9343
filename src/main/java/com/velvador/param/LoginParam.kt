/*
 * Holds login fields as nullable Strings, all null by default; only phonenumber and code can be
 * reassigned.
 */
package com.velvador.param

data class LoginParam(
    var phonenumber: String? = null,
    var code: String? = null,
    val deviceCode: String? = null,
    val inviteCode: String?= null,
)
