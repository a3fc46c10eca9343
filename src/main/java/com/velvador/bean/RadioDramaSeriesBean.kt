package com.velvador.bean

/**
 * Every field has a default, so it can be built with no arguments. Strings default to "" but stay
 * nullable, and subCacheUrl defaults to null. Equality covers every var, so toggling isPlay or
 * isSelected changes equals and hashCode.
 */
data class RadioDramaSeriesBean(
    var id: String? = "",
    var dramaSeriesId: String? = "",
    var name: String? = "",
    var dramaId: String? = "",
    var synopsis: String? = "",
    var orderNum: String? = "", //序号
    var isRelease: String? = "", //是否发布 1 是  0否
    var resourceId: String? = "",//关联资源id
    var originalName: String? = "", //资源文件名称

    var url: String? = "", //播放地址
    var spareUrl: String? = "", //备用播放地址
    var m3u8: String? = "", //缓存资源播放地址

    var localURl: String? = "", //下载缓存到本地的播放地址
    var subtitleFileUrl: String? = "", //字幕地址

    var coverImgUrl: String? = "", //封面地址
    var backgroundImgUrl: String? = "", //背景图片地址

    var isPlay: Boolean = false, //是否播放


    var isCacheLocal: Boolean = false, //是否缓存到本地
    var downStatus: Int = 0, //0 未下载 1 下载中 2 部分下载 3 下载完成
    var isDownTask: Boolean = false, //在下载队列中

    var listenPermission: Int = 0, //1 免费 2付费
    var dramaInfoVo: RadioDramaBean? = null,
    var fileList: ArrayList<FileBean>? = null,
    var isAllowPlay: Boolean = false,
    var price: String? = "",
    var isSelected: Boolean = false,
    var mediaCacheUrl: String? = "",
    var subCacheUrl: String? = null,
)
