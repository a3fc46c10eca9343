/*
 * Wraps one non-null Long id with no default, so every construction must supply it.
 */
package com.velvador.param

data class ReciveInviteParam(
    val id: Long
)
