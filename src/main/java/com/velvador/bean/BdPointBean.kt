package com.velvador.bean

/**
 * Only isChoose is mutable, so selection can be toggled in place while position stays fixed.
 */
data class BdPointBean(
        val position: Int,
        var isChoose: Boolean,
)
