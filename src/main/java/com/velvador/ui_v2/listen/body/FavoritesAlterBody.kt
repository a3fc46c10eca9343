/*
 * Carries a required folderId with an optional name and synopsis, both defaulting to null.
 */
package com.velvador.ui_v2.listen.body

data class FavoritesAlterBody(
    val folderId: Long,
    val folderName: String? = null,
    val synopsis: String? = null
)
