package com.velvador.block.novel.baen

/**
 * 书籍分类数据
 * @property code 状态码
 */
data class BookHomeCategoryBean(
    val code: Long? = null,
    val msg: String? = null,
    val newMessageCount: Long? = null,
    val noReplyCount: Long? = null,
    val rows: ArrayList<BookCategoryRowsBean> = ArrayList(),
    val total: Long? = null
)
