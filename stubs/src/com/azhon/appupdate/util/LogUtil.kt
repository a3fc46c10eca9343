// Stands in for com.azhon.appupdate.util.LogUtil (AppUpdate v4): its logger.
package com.azhon.appupdate.util

import android.util.Log

object LogUtil {
    @JvmStatic
    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
