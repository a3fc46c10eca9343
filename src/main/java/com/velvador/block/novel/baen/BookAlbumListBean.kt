/*
 * Holds one album's id, name and synopsis, defaulting to 0 and empty strings.
 */
package com.velvador.block.novel.baen

data class BookAlbumListBean(
    val albumId: Long = 0L,
    val albumName: String = "",
    val synopsis: String = ""
)
