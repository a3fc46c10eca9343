package com.velvador.bean

/**
 * A label shown on a drama's cover: its text and background colour ("#RRGGBB", may be null).
 */
data class CoverLabelName(
    var labelName: String? = null,
    var color: String? = null,
)
