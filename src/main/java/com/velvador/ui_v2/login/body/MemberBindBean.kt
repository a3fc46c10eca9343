/*
 * Pairs an account with a code; neither may be null.
 */
package com.velvador.ui_v2.login.body

data class MemberBindBean (
    val account: String,
    val code: String
)
