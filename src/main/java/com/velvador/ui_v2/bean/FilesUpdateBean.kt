/*
 * Carries a file's name, ossId and url; every field may be null.
 */
package com.velvador.ui_v2.bean

data class FilesUpdateBean(
    val fileName: String? = null,
    val ossId: String? = null,
    val url: String? = null
)
