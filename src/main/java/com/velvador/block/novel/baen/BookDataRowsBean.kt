/*
 * Holds one row of column data with its list of books; every field is nullable except moreData,
 * which defaults to false.
 */
package com.velvador.block.novel.baen

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so an instance can be built with no arguments.
 */
data class BookDataRowsBean(
    val columnId: String? = null,
    val columnType: Int? = null,
    val icon: String? = null,
    val iconOssId: String? = null,
    val introduction: String? = null,
    val moduleType: Int? = null,
    val moreData: Boolean = false,
    val orderNum: Int? = null,
    val param: String? = null,
    val title: String? = null,
    val type: Int? = null,
    val bookData: ArrayList<BookDetailBean>? = null
)
