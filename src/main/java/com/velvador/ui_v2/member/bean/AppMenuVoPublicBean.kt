/*
 * Describes one menu entry by code, icon, id, name and URL, each nullable.
 */
package com.velvador.ui_v2.member.bean

data class AppMenuVoPublicBean (
    val code: String? = null,

    val iconUrl: String? = null,

    val menuId: Long? = null,

    val name: String? = null,

    val url: String? = null
)
