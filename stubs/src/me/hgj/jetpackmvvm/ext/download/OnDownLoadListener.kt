// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.download.OnDownLoadListener (not served): the
// events DownLoadManager reports for one download, named by its key.
package me.hgj.jetpackmvvm.ext.download

interface OnDownLoadListener {
    fun onDownLoadPrepare(key: String)

    /** progress is 0..100 (0 while the size is unknown); done is true on the last call. */
    fun onUpdate(key: String, progress: Int, read: Long, count: Long, done: Boolean)

    fun onDownLoadPause(key: String)

    fun onDownLoadError(key: String, throwable: Throwable)

    fun onDownLoadSuccess(key: String, path: String, size: Long)
}
