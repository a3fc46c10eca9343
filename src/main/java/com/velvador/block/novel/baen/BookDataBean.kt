/*
 * Pairs a total count with an optional row list; rows stays null until set, and total is not tied
 * to its size.
 */
package com.velvador.block.novel.baen

data class BookDataBean (
    var total : Int =0,
    var rows : ArrayList<BookDataRowsBean> ? = null
)
