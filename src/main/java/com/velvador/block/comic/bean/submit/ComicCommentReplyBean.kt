/*
 * Holds a comic id, the id of the comment being replied to, and the reply text.
 */
package com.velvador.block.comic.bean.submit

import androidx.annotation.Keep

@Keep
data class ComicCommentReplyBean(
    var comicId: String = "",
    var replyCommentId: String = "",
    var content: String = ""
)
