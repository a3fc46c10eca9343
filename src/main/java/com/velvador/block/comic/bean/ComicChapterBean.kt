/*
 * Holds the fields of one comic chapter. Every property has a default, so an instance can be built
 * from any subset of values.
 */
package com.velvador.block.comic.bean

/**
 * As a data class, its equals, hashCode and copy all take in isSelected, the only mutable
 * property.
 */
data class ComicChapterBean(
    val chapterId: Long = 0L,
    val chapterNum: Long? = null,
    val chapterName: String = "",
    val comicId: Long? = null,
    val imgUrlList: ArrayList<String> = arrayListOf(),
    val isAllowRead: Boolean = false,
    val isRelease: Long? = null,
    val name: String = "",
    val pdfUrl: String? = null,
    val price: Double? = null,
    val readPermission: Int = 0,
    val wordCount: Long? = null,
    val isShowSubscript: Boolean = true,
    var isSelected:Boolean = false
)
