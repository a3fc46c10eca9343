/*
 * Holds version info: versionCode must be given, and the other fields are nullable and default to
 * empty.
 */
package com.velvador.bean

data class VersionBean(
    var id: String? = "",
    var downloadUrl: String? = "",
    var deviceType: String? = "",
    var versionNumber: String? = "",
    val versionCode: Int
)
