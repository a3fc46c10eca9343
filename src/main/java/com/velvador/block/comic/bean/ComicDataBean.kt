/*
 * Holds a total count and an optional list of rows; total is not computed from rows.
 */
package com.velvador.block.comic.bean

data class ComicDataBean(
    var total: Int = 0,
    var rows: ArrayList<ComicDataRowsBean>? = null
)
