/*
 * Holds a result page: a total defaulting to 0 and a nullable list of BookCommRowsBean.
 */
package com.velvador.block.novel.baen

data class BookCommListBean(
    val total: Int = 0,
    val rows: ArrayList<BookCommRowsBean>? = null
)
