/*
 * Holds searchContent with id, memberId and a createTime string, all defaulting to null.
 */
package com.velvador.ui_v2.search.bean

data class SearchRecordBean(
    val createTime: String? = null,
    val id: Long? = null,
    val memberId: Long? = null,
    val searchContent: String? = null
)
