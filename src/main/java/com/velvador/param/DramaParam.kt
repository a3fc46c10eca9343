/*
 * Bundles drama-related identifiers with paging and sorting fields, every one a nullable String
 * that defaults to empty rather than null.
 */
package com.velvador.param

/**
 * Only name and relatedName are var, so only these two can be reassigned after construction.
 */
data class DramaParam(
    var name: String? = "",
    var relatedName: String? = "",
    val subjectId: String? = "",
    val state: String? = "",
    val classId: String? = "",
    val memberId: String? = "",
    val pageSize: String? = "",
    val pageNum: String? = "",
    val orderByColumn: String? = "",
    val isAsc: String? = "",
    val dramaId: String? = "",
    val dramaSeriesId: String? = "",
)
