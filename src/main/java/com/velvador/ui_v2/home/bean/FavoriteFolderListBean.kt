/*
 * Same paging shape as DetailChapterListBean, but rows hold FavoriteFolderRowsBean items.
 */
package com.velvador.ui_v2.home.bean

data class FavoriteFolderListBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: List<FavoriteFolderRowsBean>? = null,
    val total: Long? = null
)
