package com.velvador.block.comic.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 首页数据
 *
 */
@Keep
data class HomeComicDataBean(
    val total: Int = 0,
    val rows: ArrayList<ComicDataRowsBean>? = null
)
