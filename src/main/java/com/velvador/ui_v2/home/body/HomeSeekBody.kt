/*
 * Holds one mutable content string; its default lets callers construct it without arguments.
 */
package com.velvador.ui_v2.home.body

data class HomeSeekBody(
    var content: String = "",
)
