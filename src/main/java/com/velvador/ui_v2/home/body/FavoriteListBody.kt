/*
 * Carries a userId with pageNum and pageSize; all three must be supplied.
 */
package com.velvador.ui_v2.home.body

data class FavoriteListBody(
    val userId: Long,
    val pageNum: Int,
    val pageSize: Int
)
