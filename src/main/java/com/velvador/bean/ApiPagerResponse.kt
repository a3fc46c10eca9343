/*
 * Wraps one page of results in rows, with paging figures kept as strings; emptiness is judged from
 * rows alone.
 */
package com.velvador.bean

import java.io.Serializable

data class ApiPagerResponse<T>(
    var rows: T,
    var current: String,//当前页码
    var pages: String,
    var size: String,
    var total: String,
) : Serializable {
    fun isEmpty(): Boolean {
        // Rows must be an ArrayList, or this cast throws ClassCastException.
        return (rows as ArrayList<*>).isEmpty()
    }

    fun isNotEmpty(): Boolean = !isEmpty()

    override fun toString(): String {
        return "ApiPagerResponse(data=$rows, current='$current', pages='$pages', size='$size', total='$total')"
    }
}
