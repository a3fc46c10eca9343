/*
 * Holds two mutable string fields, url and shareDramaUrl, both defaulting to empty strings.
 */
package com.velvador.bean

/**
 * Only url can be set to null, so readers of it must handle null as well as empty.
 */
data class PosterImageBean(
    var url: String? = "",
    var shareDramaUrl: String = ""
)
