/*
 * Bundles a LinkedList of HomeInfoBean rows with curPage, over and total, each defaulting to null.
 */
package com.velvador.ui_v2.search.bean

import com.velvador.ui_v2.home.bean.HomeInfoBean
import java.util.LinkedList

data class SearchAllBean(
    val curPage: Long? = null,
    val over: Boolean? = null,
    val rows: LinkedList<HomeInfoBean>? = null,
    val total: Long? = null
)
