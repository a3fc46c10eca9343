/*
 * Required chapter id, time and text content; no field has a default.
 */
package com.velvador.ui_v2.drama.body

data class BarrageSendBody(
    val barrageTime: Long,
    val chapterId: Long,
    val content: String,
)
