/*
 * Mutable request body for submitting feedback text with optional attachment ids; only the
 * content, parent id and problem class have non-null defaults.
 */
package com.velvador.ui_v2.service.body

data class FeedbackSubmitBody(
    var detailContent: String = "",
    var ossIds: List<Long>? = null,
    var parentId: Long = 0,
    var problemClass: Int = 0,
    var clientRequestId: String? = null,
    var source: String? = null,
    var businessType: Int? = null,
    var businessId: Long? = null,
    var chapterId: Long? = null,
    var playPositionMs: Long? = null
) {
    /**
     * This four-argument form sets all six remaining fields to null, which matches their defaults.
     */
    constructor(detailContent: String, ossIds: List<Long>?, parentId: Long, problemClass: Int) : this(
        detailContent,
        ossIds,
        parentId,
        problemClass,
        null,
        null,
        null,
        null,
        null,
        null
    )
}
