/*
 * Holds mutable access and passwd strings and a checks flag that defaults to false; toString
 * renders them as JSON through Gson.
 */
package com.velvador.ui_v2.login.bean

import com.google.gson.Gson

data class SavePasswdBean(
    var access: String? = null, //账号
    var passwd: String? = null, //密码
    var checks: Boolean = false,
) {
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
