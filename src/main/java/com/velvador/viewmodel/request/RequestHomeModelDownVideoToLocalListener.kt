/*
 * Turns video download callbacks into app-wide events. Each progress update and the final saved
 * path are logged, then posted on the UI thread to the event view model held by MyApplication. The
 * class holds no fields, so every instance behaves alike and no state carries between downloads.
 */
package com.velvador.viewmodel.request

import android.util.Log
import com.blankj.utilcode.util.ThreadUtils
import com.velvador.MyApplication
import me.hgj.jetpackmvvm.ext.download.OnDownLoadListener

class RequestHomeModelDownVideoToLocalListener : OnDownLoadListener {
    override fun onDownLoadError(key: String, throwable: Throwable) {

    }

    override fun onDownLoadPause(key: String) {

    }

    override fun onDownLoadPrepare(key: String) {

    }

    override fun onDownLoadSuccess(key: String, path: String, size: Long) {
        Log.e("-----service下载成功",path)
        ThreadUtils.runOnUiThread {
            MyApplication.eventViewModel.downVideoSuccessEvent.value = path
        }
    }

    override fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean) {
        Log.e("-----service下载进度",progress.toString())
        ThreadUtils.runOnUiThread {
            // Progress is posted as the raw Int the download manager reports, with no scaling or
            // throttling here, so observers see every update.
            MyApplication.eventViewModel.downVideoProgressEvent.value = progress
        }
    }
}

/** The listener downVideoToLocal hands each video download. */
fun RequestHomeModel.downLoadListener(): OnDownLoadListener = RequestHomeModelDownVideoToLocalListener()
