/*
 * Holds one book's listing details, such as identity, author, category, labels, status, counts and
 * latest chapter, as a mutable value with no behaviour of its own.
 */
package com.velvador.block.novel.baen

/**
 * Every property has a default, so the class can be built with no arguments; the category name,
 * both label lists and the book status flag default to null, and every other property gets a
 * non-null default.
 */
data class WeekHotBean(
    var bookId: String = "",
    var bookName: String = "",
    var picUrl: String = "",
    var categoryId: String = "",
    var categoryName: String? = null,
    var authorName: String = "",
    var bookDesc: String = "",
    var bookKeyword: String = "",
    var coverLabelList:ArrayList<CoverLabelListBean>? = null,
    var labelList:ArrayList<LabelListBean>? = null,
    var bookStatus: Int = 0,
    var bookStatusFlag: String? = null,
    var visitCount: Int = 0,
    var wordCount: Int = 0,
    var commentCount: Int = 0,
    var lastIndexId: Int = 0,
    var lastIndexName: String = "",
    var lastIndexUpdateTime: String = "",
    var readPermission: Int = 0,
    var statusFlag: String = "",
    var lastIndex: Int = 0
)
