/*
 * Holds a column's string fields, an Int type and a reassignable RadioDramaBean list.
 */
package com.velvador.bean

data class NewHomeListDataBean(
    val columnId: String,
    val title: String,
    val icon: String,
    val param: String,
    val type: Int,
    var data: ArrayList<RadioDramaBean>
)
