/*
 * Carries an id, name and avatar URL, each nullable and null by default.
 */
package com.velvador.ui_v2.message.bean

data class MailIdentityVoPublicBean(
    val avatarUrl: String? = null,
    val id: Long? = null,
    val name: String? = null
)
