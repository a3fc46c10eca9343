package com.velvador.bean

/**
 * 播放记录
 */
data class PlayRecordBean(
    var id: String = "",
    var memberId: String = "",    //当前会员id
    var memberName: String = "",    //当前会员名称
    var dramaId: String = "",    //当前广播剧id
    var dramaName: String = "",    //当前广播剧名称
    var dramaSeriesId: String = "",	//当前剧集id
    var dramaSeriesName: String = "",	//当前剧集名称
    var createTime: String = "",    //最新播放时间
    /**以下参照[RadioDramaSeriesBean]*/
    var url: String = "",    //音频链接
    var coverImgUrl: String = "",    //封面地址
    var backgroundImgUrl: String = "",    //背景图地址
    var subtitleFileUrl: String = "",    //字幕链接
    var listenPermission: Int = 0,        //收听权限（0关闭收听，1可以收听，2可以收听自己的）
    var name: String = "",    //名称
    var state: String = "",    //通过审核：APPROVED，审核中：IN_REVIEW，未通过：NO_PASS
    var stateFlag: String? = "",        //APPROVED:通过审核，IN_REVIEW:审核中，NO_PASS:未通过
    var synopsis: String = "",    //简介
    var dramaSeriesTotal: String = "",    //第几集
    var lastDramaSeries: RadioDramaSeriesBean? = null,
    var currentPlayTime: Long? = null,
    var playName: String? = null
)
