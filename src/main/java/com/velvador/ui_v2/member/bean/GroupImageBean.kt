/*
 * Immutable pair of nullable strings, both defaulting to null.
 */
package com.velvador.ui_v2.member.bean

data class GroupImageBean(
    val qq:String?=null,
    val code_url:String?=null
)
