package com.velvador.block.comic.bean

/**
 * Every field has a default, so the class can be built with no arguments. Only isCollect is var
 * and may change after construction.
 */
data class ComicContentBean(
    val chapterId: Long?=null,//章节id
    val chapterNum: Long?=null,//章节号
    val chapterName:String="",//章节名称
    val comicId: Long?=null,//漫画id
    val content:String?=null,//章节内容
    val imgUrlList:ArrayList<String> = ArrayList(),//章节中所有图片链接
    val isAllowRead:Boolean=false,//是否允许阅览
    val pdfUrl:String="",//漫画pdf文件的链接
    val readPermission:Int=0,//阅览权限
    var isCollect: Boolean = false//是否收藏
)
