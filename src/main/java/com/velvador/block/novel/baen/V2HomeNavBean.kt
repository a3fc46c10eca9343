/*
 * Pairs a mutable dictLabel with a dictValue, and both default to empty strings.
 */
package com.velvador.block.novel.baen

data class V2HomeNavBean(
    var dictLabel: String = "",
    var dictValue: String = "",
)
