/*
 * Holds one user's watch-progress record for an episode: its identifiers, its name, the current
 * play position and the total length.
 */
package com.velvador.bean

data class WatchDramaBean(
    var id: Long = 0,
    //剧集唯一标识
    var dramaId: String? = null,
    //用户id
    var userId: String? = null,
    //剧ID
    var dramaSeriesId: String? = null,
    //剧名
    var name: String? = null,
    //当前播放时间
    var currentPlayTime: Long? = null,
    //总时长
    var totalTime: Long? = null
)
