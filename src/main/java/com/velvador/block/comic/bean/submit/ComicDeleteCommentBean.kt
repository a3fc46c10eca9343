/*
 * Holds a single comment id, a var so callers can set it after construction.
 */
package com.velvador.block.comic.bean.submit

import androidx.annotation.Keep

@Keep
data class ComicDeleteCommentBean(
    var commentId: String = ""
)
