/*
 * Holds one book's detail record, including author, status, counts, latest and current index, and
 * nested keyword, index, album and label lists. Nearly every field has a default, mostly null, so
 * a bean can be built with no arguments. Only hasCollect is mutable, so the collected flag can
 * change in place.
 */
package com.velvador.block.novel.baen

import java.util.ArrayList

/**
 * Generated equals, hashCode and copy include hasCollect, so changing it alters equality and the
 * hash of a bean held in a set or map key.
 */
data class BookDetailBean(
    val authorName: String? = null,
    val bookDesc: String? = null,
    val bookId: Long = 0,
    val bookName: String = "",
    val bookStatus: Int? = null,
    val bookStatusFlag: String? = null,
    val categoryId: Long? = null,
    val categoryName: String? = null,
    val commentCount: Long? = null,
    val lastIndex: Long? = null,
    val lastIndexId: Long? = null,
    val lastIndexName: String? = null,
    val lastIndexUpdateTime: String? = null,
    val picUrl: String = "",
    val readPermission: Int = 0,
    val visitCount: Long? = null,
    val wordCount: Long? = null,
    val curIndexId: Long? = null,
    val curIndex: Long? = null,
    var hasCollect: Boolean = false,//是否收藏
    val bookKeywordList: ArrayList<String>? = null,
    val indexList: ArrayList<BookIndexListBean>? = null,
    val bookAlbumList: ArrayList<BookAlbumListBean>? = null,
    val labelList: ArrayList<LabelListBean>? = null,
    val isShowSubscript: Boolean = true,
)
