/*
 * Holds one page of list results; its paging numbers default to zero and its flags to false.
 */
package com.velvador.base

data class BaseResponseList<T>(
    val total: Int = 0,
    val current: Int = 0,
    val pages: Int = 0,
    val size: Int = 0,
    val optimizeCountSql: Boolean = false,
    val records: List<T>?,
    val maxLimit: Int = 0,
    val searchCount: Boolean = false,
)
