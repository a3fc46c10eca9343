/*
 * Carries a reply to a book comment (book id, replied comment id, text), each defaulting to an
 * empty string.
 */
package com.velvador.block.novel.baen.submit

data class BookCommentReplyBean(
    var bookId: String = "",
    var replyCommentId: String = "",
    var content: String = ""
)
