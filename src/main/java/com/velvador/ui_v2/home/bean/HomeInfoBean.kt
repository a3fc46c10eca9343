/*
 * Holds one book entry's catalogue, playback, ranking and collection data in read-only fields,
 * most of them nullable and defaulting to null, together with a few mutable flags for selection
 * and display state that can change after the object is built.
 */
package com.velvador.ui_v2.home.bean

/**
 * businessType is the only parameter without a default, so every construction must supply it.
 * Because this is a data class, the var flags (isShowCheckBox, isSelected, isLoadsTag, isShowUnit)
 * count in equals, hashCode, toString and copy. Toggling isSelected therefore changes the
 * instance's hash, so an instance stored in a hash set or as a map key can stop being found.
 * copy() keeps the current flag values unless they are passed in.
 */
data class HomeInfoBean(
    /**
     * 图书作者
     */
    val authorName: String? = null,
    /**
     * 业务 id
     */
    val businessId: Long? = null,
    /**
     * 图书门店名称
     */
    val businessName: String? = null,
    /**
     * 类型
     */
    val businessType: Int,
    /**
     * 销量（购买数）
     */
    val buyNum: Int? = null,
    /**
     * 图书类型
     */
    val categoryName: String? = null,
    /**
     * 收藏书本量
     */
    val collectNum: Int? = null,
    /**
     * 播放评论数
     */
    val commentCount: Int? = null,
    /**
     * 封面图片
     */
    val coverImgOssId: Long? = null,
    /**
     * 封面图片地址
     */
    val coverImgUrl: String? = null,
    /**
     * 发布章节音频时长
     */
    val duration: Long? = null,
    /**
     * 用户是否收藏
     */
    val isCollect: Boolean? = null,
    /**
     * 是否发布
     */
    val isRelease: Int? = null,
    /**
     * 是否显示更新图标
     */
    val isShowSubscript: Boolean? = null,
    /**
     * 图书标签
     */
    val labelList: List<String>? = null,
    /**
     * 更新的章节信息
     */
    val lastChapterVo: LastChapterBean? = null,
    /**
     * 最后一次播放的历史章节信息
     */
    val lastPlayedChapterVo: LastPlayedChapterBean? = null,
    /**
     * 阅读/收听权限设置
     */
    val permission: Int? = null,
    /**
     * 是否显示权限标识
     */
    val permissionDisplay: Boolean? = null,
    /**
     * 播放量
     */
    val playNum: Int? = null,
    /**
     * 播放进度
     */
    val progress: Float? = null,
    /**
     * 排行榜排名
     */
    val rank: Int? = null,
    /**
     * 排行榜标签
     */
    val rankLabelVo: RankLabelBean? = null,
    /**
     * 发布时间
     */
    val releaseTime: String? = null,

    /**
     * 搜索量(点击量)
     */
    val searchNum: Int? = null,

    /**
     * 介绍\大纲内容
     */
    val synopsis: String? = null,
    /**
     * 图书总章节数
     */
    val totalChapterNum: Int? = null,
    /**
     * 更新状态
     */
    val updateStatus: Int? = null,
    /**
     * 字数
     */
    val wordCount: Int? = null,
    val categoryId: Long? = null,

    /*----选中状态----*/
    var isShowCheckBox:Boolean = false,
    var isSelected: Boolean = false,

    var isLoadsTag:Boolean = false,

    /**
     * 是否展示数量单位
     */
    var isShowUnit:Boolean = true,
)
