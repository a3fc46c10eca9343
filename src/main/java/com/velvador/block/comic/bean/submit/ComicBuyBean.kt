/*
 * Holds a comic id, a chapter id and an integer order type, which starts at 0.
 */
package com.velvador.block.comic.bean.submit

import androidx.annotation.Keep

@Keep
data class ComicBuyBean(
    var comicId: String = "",
    var chapterId: String = "",
    var orderType: Int = 0
)
