package com.velvador.bean

/**
 * A request to switch the main screen to a bottom tab (position), with what that tab should show:
 * a filter type, a class id, or the page to select in it.
 */
data class BottomPositionBean(
    val position: Int,
    val type: String? = null,
    val classId: String? = null,
    val selectPos: Int? = null,
)
