/*
 * Holds nullable title, subtitle, picture URL, button text and an open flag.
 */
package com.velvador.ui_v2.drama.bean

data class HighEnergyPublicBean(
    val btnText: String? = null,
    val isOpen: Boolean? = null,
    val picUrl: String? = null,
    val subTitle: String? = null,
    val title: String? = null
)
