/*
 * Wraps StationMsgVoPublicBean rows with an over flag; unlike its sibling wrappers, curPage and
 * total are Int here, not Long.
 */
package com.velvador.ui_v2.message.bean

data class TableDataInfoStationMsgBean(
    val curPage: Int?=null,
    val over: Boolean?=null,
    val rows: List<StationMsgVoPublicBean>?=null,
    val total: Int?=null
)
