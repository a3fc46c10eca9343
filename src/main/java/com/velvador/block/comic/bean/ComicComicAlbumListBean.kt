/*
 * Describes one album entry. Every property is nullable and defaults to null, so any field may be
 * missing.
 */
package com.velvador.block.comic.bean

/**
 * All numeric fields, including isShow and listenPermission, are typed Long?, never Int.
 */
data class ComicComicAlbumListBean(
    val albumClass: Long? = null,
    val albumId: Long? = null,
    val albumName: String? = null,
    val albumType: Long? = null,
    val clickNum: Long? = null,
    val comicId: Long? = null,
    val coverImgUrl: String? = null,
    val isShow: Long? = null,
    val label: String? = null,
    val listenPermission: Long? = null,
    val memberId: Long? = null,
    val noticeId: Long? = null,
    val orderNum: Long? = null,
    val redirectClassId: Long? = null,
    val redirectUrl: String? = null,
    val synopsis: String? = null
)
