package com.velvador.block.comic.bean

import java.util.ArrayList

/**
 * 漫画详情
 */
data class ComicDetailBean(
    //漫画作者
    val authorName: String? = null,
    //漫画分类ID
    val categoryId: Long? = null,
    //漫画分类名
    val categoryName: String? = null,
    //章节列表
    val chapterList: ArrayList<ComicChapterBean>? = null,
    //漫画专辑信息
    val comicAlbumList: ArrayList<ComicComicAlbumListBean>? = null,
    //漫画简介
    val comicDesc: String? = null,
    //漫画id
    val comicId: Long = 0,
    /**
     * 漫画关键词，字符串形式；列表形式见 [comicKeywordList]
     */
    val comicKeyword: String? = null,
    /**
     * 漫画关键词列表
     */
    val comicKeywordList: ArrayList<String>? = null,
    //漫画名
    val comicName: String? = null,
    //漫画状态
    val comicStatus: Int = 0,
    //漫画状态标签
    val comicStatusFlag: String? = null,
    //该漫画评论数
    val commentCount: Long? = null,
    //当前查看 章节ID
    val curChapterId: Long? = null,
    //当前查看 章节名
    val curChapterName: String? = null,
    //当前查看 章节顺序
    val curChapterNum: Long? = null,
    //是否收藏
    var hasCollect: Boolean = false,
    //漫画标签列表
    val labelList: ArrayList<ComicLabelListBean>? = null,
    //最新章节ID
    val lastChapterId: Long? = null,
    //最新章节名
    val lastChapterName: String? = null,
    //最新章节顺序
    val lastChapterNum: Long? = null,
    //章节更新时间
    val lastChapterUpdateTime: String? = null,
    //文件所在库服务
    val ossId: String? = null,
    //图片URL
    val picUrl: String = "",
    //阅读权限
    val readPermission: Int = 0,
    //连载状态
    val status: Long? = null,
    //访问量
    val visitCount: Long? = null,
    //字数
    val wordCount: Long? = null,
    /**
     * 是否显示角标，默认显示
     */
    val isShowSubscript: Boolean = true,
)
