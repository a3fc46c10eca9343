/*
 * Request body carrying only an optional numeric id, null by default.
 */
package com.velvador.ui_v2.service.body

data class FeedbackCloseBody(
    val id: Long? = null
)
