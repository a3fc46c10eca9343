/*
 * Holds two nullable Boolean flags, both null unless set.
 */
package com.velvador.ui_v2.login.bean

data class PasswordSetBean(
    val isGiveCoin: Boolean? = null,
    val updateFlag: Boolean? = null
)
