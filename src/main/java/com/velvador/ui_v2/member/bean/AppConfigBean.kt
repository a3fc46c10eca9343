/*
 * Read-only configuration values: several URLs, a site title and description, and a numeric
 * status.
 */
package com.velvador.ui_v2.member.bean

/**
 * Every field defaults to null, so any value may be absent.
 */
data class AppConfigBean (
    val h5: String? = null,

    val imgUrl: String? = null,

    val privacyPolicyMinorsUrl: String? = null,

    val protectionPolicyUrl: String? = null,

    val siteDesc: String? = null,

    val siteTitle: String? = null,

    val status: Long? = null,

    val userServiceAgreementUrl: String? = null,

    val wsUrl: String? = null
)
