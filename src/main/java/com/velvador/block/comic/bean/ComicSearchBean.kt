package com.velvador.block.comic.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 漫画搜索
 *
 */
@Keep
data class ComicSearchBean(
    val total: Int = 0,
    val rows: ArrayList<ComicDetailBean>? = null
)
