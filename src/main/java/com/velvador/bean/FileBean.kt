/*
 * Holds ossId, fileName, fileSuffix and url; each may be null and defaults to an empty string.
 */
package com.velvador.bean

data class FileBean(
    var ossId: String? = "",
    var fileName: String? = "",
    var fileSuffix: String? = "",
    var url: String? = "",
)
