/*
 * Groups fields that all default to null, so a reader must handle absence of any of them;
 * previewPrepareStatus and previewRetryAfterSeconds have the same names and types as
 * DramaTrialPreviewStatusBean.
 */
package com.velvador.ui_v2.home.bean

data class DetailPlayedInfoBean(
    val duration: Long? = null,
    val isAllowRead: Boolean? = null,
    val played: Boolean? = null,
    val lastPlayedChapterId: Long? = null,
    val resourceId: Long? = null,
    val resourceUrl: String? = null,
    val srtUrl: String? = null,
    val trialStatus: Boolean? = null,
    val trialTime: Long? = null,
    val previewPrepareStatus: String? = null,
    val previewRetryAfterSeconds: Int? = null,
)
