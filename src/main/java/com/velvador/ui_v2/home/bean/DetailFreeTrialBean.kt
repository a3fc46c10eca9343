/*
 * Carries freeTrialStatus and freeTrialTime, both null unless a value is supplied.
 */
package com.velvador.ui_v2.home.bean

data class DetailFreeTrialBean(
    val freeTrialStatus: Int? = null,
    val freeTrialTime: Long? = null,

    )
