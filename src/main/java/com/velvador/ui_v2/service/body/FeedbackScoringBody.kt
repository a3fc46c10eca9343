/*
 * Request body pairing an optional id with an optional integer score.
 */
package com.velvador.ui_v2.service.body

data class FeedbackScoringBody(
    val id: Long? = null,
    val score: Int? = null
)
