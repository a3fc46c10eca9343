/*
 * Pairs a comment id with a member id, both starting as empty strings.
 */
package com.velvador.block.comic.bean.submit

import androidx.annotation.Keep

@Keep
data class ComicCommentLikeBean(
    var commentId: String = "",
    var memberId: String = ""
)
