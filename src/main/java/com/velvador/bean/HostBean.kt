/*
 * Pairs an id with httpBaseUrl and wsBaseUrl; both URLs may be null and default to empty.
 */
package com.velvador.bean

data class HostBean(
    var id: Long = 0,
    var httpBaseUrl: String? = "",
    var wsBaseUrl: String? = ""
)
