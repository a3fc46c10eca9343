package com.velvador.ui_v2.home.bean

/**
 *   desc   : 详情章节列表item
 */
data class DetailChapterItemBean(
    val businessId: Long? = null,
    val businessType: Int = 1,
    val businessName: String? = null,
    val chapterId: Long? = null,
    val chapterName: String? = null,
    val chapterNum: Long? = null,
    val coverImgOssId: Long? = null,
    val coverImgUrl: String? = null,
    val duration: Long? = null,
    val isAllowRead: Boolean? = null,
    val isRelease: Int? = null,
    val permission: Int? = null,
    val played: Boolean? = null,
    val price: Double? = null,
    val progress: Float? = null,
    val resourceId: Long? = null,
    val resourceUrl: String? = null,
    val srtUrl: String? = null,
    val trialStatus: Boolean? = null,
    val trialTime: Long? = null,
    /** 试听预处理状态 */
    val previewPrepareStatus: String? = null,
    /** 自动重试间隔（秒） */
    val previewRetryAfterSeconds: Int? = null,
    /** 是否选中 */
    var isSelected : Boolean = false,
    /** 播放动画状态 */
    var isPlayAnim : Boolean = true,
    /** 是否显示动画，默认显示 */
    var isAnimation : Boolean = true,
    /** 是否正在加载中 */
    var isLoads : Boolean = false,
    var isShowIcon : Boolean = true
)
