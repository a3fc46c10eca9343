/*
 * Request body pairing a comment id with a member id; both default empty.
 */
package com.velvador.block.drama.bean.submit

data class DramaCommentLikeBean(var commentId:String = "", var memberId:String = "")
