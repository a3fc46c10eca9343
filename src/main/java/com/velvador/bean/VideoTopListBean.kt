package com.velvador.bean

//热播视频
data class VideoTopListBean(
    val serialNumber: Int,
    val amount: Int,
    val title: String,
    val videoId: Long,
    val dramaInfoVo: RadioDramaBean
)
