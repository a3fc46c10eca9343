package com.velvador.bean

/**
 * One episode of the download queue, stored by ObjectBox (DownMusicBean_, DownMusicBeanCursor).
 * downStatus 1 is waiting or downloading, 2 is downloaded; lyric then holds the local file.
 */
data class DownMusicBean(
    var type: String? = null,
    var id: Long = 0,
    var mid: String? = null,
    var userId: String? = null,
    var title: String? = null,
    var artist: String? = null,
    var album: String? = null,
    var artistId: String? = null,
    var albumId: String? = null,
    var trackNumber: Int = 0,
    var duration: Long = 0,
    var isLove: Boolean = false,
    var isOnline: Boolean = false,
    var uri: String? = null,
    var lyric: String? = null,
    var coverUri: String? = null,
    var coverBig: String? = null,
    var coverSmall: String? = null,
    var fileName: String? = null,
    var fileSize: Long = 0,
    var year: String? = null,
    var date: Long = 0,
    var isCp: Boolean = false,
    var isDl: Boolean = false,
    var collectId: String? = null,
    var quality: Int = 0,
    var listenPermission: Int = 0,
    var downStatus: Int = 0,
    var isAllowPlay: Boolean = false,
    var hq: Boolean = false,
    var sq: Boolean = false,
    var high: Boolean = false,
    var hasMv: Int = 0
)
