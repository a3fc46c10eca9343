/*
 * Writes a line to the error log when an ExpandTextView expands or collapses, and does nothing
 * else.
 */
package com.velvador.ui.drama

import com.azhon.appupdate.util.LogUtil
import com.velvador.view.ExpandTextView

class DramaDetailOpenCloseCallback : ExpandTextView.OpenAndCloseCallback {
    override fun onOpen() {
        LogUtil.e("---", "open")
    }

    override fun onClose() {
        LogUtil.e("---", "onClose")
    }
}
