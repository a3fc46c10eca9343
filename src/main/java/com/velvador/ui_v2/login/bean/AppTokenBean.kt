/*
 * Holds token fields and user flags, all nullable and null by default.
 */
package com.velvador.ui_v2.login.bean

import com.google.gson.Gson

data class AppTokenBean(
    val expiresIn: Long? = null,
    val isFirstUser: Boolean? = null,
    val isNewUser: Boolean? = null,
    val refreshToken: String? = null,
    val token: String? = null
) {
    /**
     * Gson leaves out null fields by default, so unset values do not appear in this JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}
