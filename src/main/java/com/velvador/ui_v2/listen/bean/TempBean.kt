/*
 * Holds two mutable flags, checkbox visibility and selection, both false by default.
 */
package com.velvador.ui_v2.listen.bean

data class TempBean(
    var isShowCheckBox: Boolean = false,
    var isSelected: Boolean = false
)
