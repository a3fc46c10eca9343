/*
 * Request body with drama id, replied comment id and text, each defaulting empty.
 */
package com.velvador.block.drama.bean.submit

data class DramaCommentReplyBean(var dramaId:String = "", var replyCommentId:String = "", var content:String = "")
