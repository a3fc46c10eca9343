package com.velvador.bean

/**
 * @desc: 剧集信息 vo
 */
data class DramaInfoVo(
    /**剧id*/
    var dramaId: String? = "",
    /**剧名*/
    var name: String? = "",
    /**简介*/
    var synopsis: String? = "",
    /**封面图*/
    var coverImgUrl: String? = "",
    /**背景图*/
    var backgroundImgUrl: String? = "",
    /**用户ID*/
    var memberId: String? = "",
    /**头像*/
    var avatar: String? = "",
    /**用户名*/
    var memberName: String? = "",
    /**真实发布者名*/
    var realityReleaseUser: String? = "",
    /**播放量*/
    var playNum: Int? = -1,
    /**搜索量*/
    var searchNum: Int? = -1,
    /**发布时间*/
    var releaseTime: String? = "",
    /**是否发行*/
    var isRelease: Int? = -1,
    /**剧状态*/
    var state: Int? = -1,
    /**剧状态标识*/
    var stateFlag: String? = "",
    /**海报图*/
    var posterImage: String? = "",
    /**分类id*/
    var classId: String? = "",
    /**分类名*/
    var className: String? = "",
    /**是否热门*/
    var isHot: String? = "",
    /**标签id*/
    var dramaLabelList: ArrayList<String>? = null,
    /**标签名*/
    var dramaLabelNameList: ArrayList<String>? = null,
    /**剧集列表*/
    var dramaSeriesList: ArrayList<String>? = null,
    /**剧集位置*/
    var dataIndex: Int? = -1,
    /**更新时间*/
    var updateTime: String? = "",
    /**剧集集数*/
    var dramaSeriesTotal: Int? = -1,
    /**剧定价*/
    var price: String? = "",
    /**试听权限*/
    var listenPermission: Int? = -1,
    /**是否链接*/
    var isLink: Boolean? = false,
    /**是否有字幕文件*/
    var isSubtitleFile: Int? = -1,
    /**弹幕数*/
    var bulletScreenNum: String? = "",
    /**最后更新*/
    var lastUpdate: String? = "",
    var flag: Boolean? = false,
    /**折扣开关*/
    var discountSwitch: Boolean? = false,
    /**折扣标签*/
    var discountTag: String? = "",
)
