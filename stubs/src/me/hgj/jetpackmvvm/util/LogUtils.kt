// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.util.LogUtils (not served): debug log lines.
package me.hgj.jetpackmvvm.util

import android.util.Log

object LogUtils {
    private const val TAG = "JetpackMvvm"

    fun debugInfo(message: String?) {
        Log.d(TAG, message ?: "null")
    }
}
