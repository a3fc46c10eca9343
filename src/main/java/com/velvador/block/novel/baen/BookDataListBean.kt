/*
 * Describes one book as mutable properties, each with a default; keyword, album and label lists
 * are nullable and stay null until assigned.
 */
package com.velvador.block.novel.baen

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor on the JVM.
 */
data class BookDataListBean(
    var bookId: String = "",
    var bookName: String = "",
    var picUrl: String = "",
    var categoryId: String = "",
    var categoryName: String? = null,

    var authorName: String = "",
    var bookDesc: String = "",
    var bookStatus: Int = 0,
    var bookStatusFlag: String = "",
    var visitCount: Int = 0,
    var wordCount: Int = 0,
    var commentCount: Int = 0,
    var lastIndexId: Int = 0,
    var lastIndex: Int = 0,
    var lastIndexName: String = "",
    var lastIndexUpdateTime: String = "",
    var readPermission: Int = 0,
    var bookKeywordList: ArrayList<String>? = null,
    var bookAlbumList: ArrayList<BookAlbumListBean> ? = null,
    var labelList: ArrayList<LabelListBean> ? = null

)
