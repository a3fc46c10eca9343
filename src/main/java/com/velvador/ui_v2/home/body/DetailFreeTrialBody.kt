/*
 * Pairs a businessId with a businessType; neither is nullable or defaulted.
 */
package com.velvador.ui_v2.home.body

data class DetailFreeTrialBody(
    val businessId: Long,
    val businessType: Int
)
