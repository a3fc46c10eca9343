/*
 * Holds only previewPrepareStatus and previewRetryAfterSeconds, both nullable and defaulting to
 * null.
 */
package com.velvador.ui_v2.home.bean

data class DramaTrialPreviewStatusBean(
    val previewPrepareStatus: String? = null,
    val previewRetryAfterSeconds: Int? = null,
)
