/*
 * Holds a keyword with its id and tagType, each nullable and defaulting to null.
 */
package com.velvador.ui_v2.search.bean

data class SearchHotBean(
    val id: Long? = null,
    val keyword: String? = null,
    val tagType: Int? = null
)
