/*
 * Holds one banner entry: a business type and the linked object.
 */
package com.velvador.ui_v2.bean

data class BannerBean(
    var businessTyp: Int = 1,
    var objectType: String? = null,
    var objectId: Long? = null,
    var objectTitle: String? = null,
    var objectUrl: String? = null,
)
