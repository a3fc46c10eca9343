/*
 * Carries one optional folderId, which is null when built without arguments.
 */
package com.velvador.ui_v2.listen.body

data class FavoritesDeleteBody(
    val folderId: Long? = null
)
