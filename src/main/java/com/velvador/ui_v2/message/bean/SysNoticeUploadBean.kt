/*
 * Holds a title, subtitle, button text and open flag; every field defaults to null.
 */
package com.velvador.ui_v2.message.bean

data class SysNoticeUploadBean(
    val btnText: String?=null,
    val isOpen: Boolean?=null,
    val subTitle: String?=null,
    val title: String?=null
)
