package com.velvador.block.comic.bean

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * 漫画观看历史数据
 *
 */
@Keep
data class ComicReadHistoryListBean(
    var total: Int = 0,
    var rows: ArrayList<ComicDetailBean>? = null
)
