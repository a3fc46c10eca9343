/*
 * Holds a single comic id, which stays an empty string until a caller sets it.
 */
package com.velvador.block.comic.bean.submit

import androidx.annotation.Keep

@Keep
data class ComicAddCollectBean(
    var comicId: String = ""
)
