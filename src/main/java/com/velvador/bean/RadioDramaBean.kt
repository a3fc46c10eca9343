/*
 * Holds one radio drama record: identity, synopsis, images, publisher, play and release details,
 * labels, episode series, ranking entries, the current user's listen permission, and discount and
 * linkage flags. Every field is mutable and has a default, so an instance can be built with no
 * arguments and filled in afterwards.
 */
package com.velvador.bean

import com.velvador.block.drama.bean.DramaExpandBean

/**
 * Text and number-like values such as playNum and dramaSeriesTotal are nullable strings defaulting
 * to empty, and lists default to null, so readers must check both cases. Equality and hashCode
 * cover every field, lists included. copy() is shallow, so a copy shares the same list objects.
 */
data class RadioDramaBean(
    var dramaId: String? = "",
    var name: String? = "",
    var synopsis: String? = "",
    var coverImgUrl: String? = "",
    var backgroundImgUrl: String? = "",
    var memberId: String? = "",
    var memberName: String? = "",
    var avatar: String? = "",
    var realityReleaseUser: String? = "",
    var playNum: String? = "",
    var releaseTime: String? = "", // 发布时间
    var isRelease: String? = "",
    var state: String? = "",
    var posterImage: String? = "",
    var classId: String? = "",
    var isHot: String? = "",
    var className: String? = "",
    var dramaLabelNameList: ArrayList<String>? = null,
    var dramaLabelList: ArrayList<String>? = null,
    var coverLabelNameList: ArrayList<CoverLabelName>? = null,
    var dramaSeriesList: ArrayList<RadioDramaSeriesBean>? = null,
    var rankInfo: ArrayList<RankInfoBean>? = null,
    var dataIndex: String? = "",
    var updateTime: String? = "", // 更新时间
    var dramaSeriesTotal: String? = "", // 广播剧总集数
    var stateFlag: String? = "", // 完结状态标签
    var isSubtitleFile: String? = "",
    var lastUpdate: String? = "", // 广播剧最新发布集数标签
    var textFlag: String? = "",
    var listenPermission: Int = 0, // 当前用户收听权限
    var discountTag: String? = "", // 价格折扣
    var discountSwitch: Boolean = false, // 价格折扣开关 true 开 false 关
    var isLinkage: Boolean = false, // 是否是联动剧 true 联动剧 false 普通剧
    var likeageList: ArrayList<DramaExpandBean>? = null,
)
