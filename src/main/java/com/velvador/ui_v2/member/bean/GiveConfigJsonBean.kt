/*
 * Immutable settings holder; all nine fields are nullable and default to null, so callers must
 * handle absent values.
 */
package com.velvador.ui_v2.member.bean

data class GiveConfigJsonBean(
    val jumpObjectId: Long? = null,
    val jumpTitle: String? = null,
    val btnText1: String? = null,
    val isOpen: Boolean? = null,
    val btnText2: String? = null,
    val subTitle: String? = null,
    val title: String? = null,
    val bambooBeanGive: Int? = null,
    val businessType: Int? = null
)
