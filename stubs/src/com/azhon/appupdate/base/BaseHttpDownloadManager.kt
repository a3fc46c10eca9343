// Stands in for com.azhon.appupdate.base.BaseHttpDownloadManager (AppUpdate v4): the downloader an app plugs
// in, answering the APK download as a Flow of DownloadStatus.
package com.azhon.appupdate.base

import com.azhon.appupdate.base.bean.DownloadStatus
import kotlinx.coroutines.flow.Flow

abstract class BaseHttpDownloadManager {
    abstract fun download(apkUrl: String, apkName: String): Flow<DownloadStatus>

    abstract fun cancel()

    abstract fun release()
}
