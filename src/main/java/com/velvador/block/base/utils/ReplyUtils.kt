/*
 * Holds one app-wide reply target: the comment id, the reply mode and the input field used to type
 * it. start aims that field at a comment and opens the keyboard; reset returns to plain posting
 * and clears it.
 */
package com.velvador.block.base.utils

import android.content.Context
import android.widget.EditText

class ReplyUtils {

    companion object {

        public val REPLY_ONLY : Int = 0
        public val REPLY_COMMENT : Int = 1
        public val REPLY_RESPONDENT : Int = 2
        public val REPLY_COMMENTER : Int = 3

        public var editType : Int = REPLY_ONLY
        public var editId : String = ""

        public var editText : EditText? = null

        public fun start(context: Context, commentId : String, flag : Int = REPLY_COMMENT, hint: String = "") {
            editType = flag
            editId = commentId
            // With no registered field, only editType and editId change.
            if (editText != null) {
                UnitUtils.openSoftInput(context, editText!!)
                editText!!.hint = hint
            }
        }

        public fun reset(context: Context, flag : Int = REPLY_ONLY, hint: String = "进来一起讨论吧") {
            editType = flag
            editId = ""
            if (editText != null) {
                UnitUtils.closeSoftInput(context, editText!!)
                editText!!.setText("")
                editText!!.hint = hint
            }
        }
    }
}
