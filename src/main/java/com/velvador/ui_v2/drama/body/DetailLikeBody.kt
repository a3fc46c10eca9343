/*
 * Pairs a business id with an integer business type; both required.
 */
package com.velvador.ui_v2.drama.body

data class DetailLikeBody(
    val businessId: Long,
    val businessType: Int,
)
