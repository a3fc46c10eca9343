/*
 * Keeps one shared reply input box in static state and switches it between replying to the book
 * and replying to a comment. start stores the target type and id, then focuses the box and opens
 * the keyboard. reset goes back to book mode, clears the id and text, and closes the keyboard.
 */
package com.velvador.block.novel.utils

import android.content.Context
import android.widget.EditText
import com.velvador.block.utils.UnitUtils

class ReplyUtils {

    companion object {
        // 网文
        val REPLY_BOOK        = 0                                  // 书籍
        val REPLY_COMMENT     = 1                               // 评论
        val REPLY_RESPONDENT  = 2                            // 回复
        val REPLY_COMMENTER   = 3                             // 返回评论

        var editText: EditText?     = null                 // 输入框
        var editType: Int           = REPLY_BOOK           // 输入框类型
        var editId: String          = ""                        // 目标Id


        fun start(context: Context, commentId: String, flag: Int = REPLY_COMMENT, hint: String = "") {
            // The type and id are updated even when editText is null, so the target changes
            // without any visible input box.
            editType = flag; editId = commentId
            if (editText != null) {
                UnitUtils.openSoftInput(context, editText!!)
                editText!!.hint = hint
            }
        }

        /**
         * The default hint is the prompt shown in book mode, so calling reset with no arguments
         * fully restores that mode.
         */
        fun reset(context: Context, flag: Int = REPLY_BOOK, hint: String = "进来一起讨论吧") {
            editType = flag; editId = ""
            if (editText != null) {
                UnitUtils.closeSoftInput(context, editText!!)
                editText!!.setText("")
                editText!!.hint = hint
            }
        }
    }

}
