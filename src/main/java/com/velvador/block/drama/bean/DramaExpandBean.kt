/*
 * Immutable data class whose fields all default to empty strings or zero.
 */
package com.velvador.block.drama.bean

data class DramaExpandBean(
    val id: String = "",
    val type: String = "",
    val name: String = "",
    val objectId: String = "",

    val linkId: Int = 0
)
