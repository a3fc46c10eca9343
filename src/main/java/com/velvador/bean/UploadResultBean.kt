/*
 * Holds an upload's ossId, url and fileName, each defaulting to an empty string.
 */
package com.velvador.bean

data class UploadResultBean(
    var ossId: String = "",
    var url: String = "",
    var fileName: String = ""
)
