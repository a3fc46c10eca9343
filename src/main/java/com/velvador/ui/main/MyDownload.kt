/*
 * Serves as the app-update library's HTTP download manager: download returns a cold flow that
 * emits no DownloadStatus, and cancel and release take no action.
 */
package com.velvador.ui.main

import com.azhon.appupdate.base.BaseHttpDownloadManager
import com.azhon.appupdate.base.bean.DownloadStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MyDownload : BaseHttpDownloadManager() {
    override fun download(apkUrl: String, apkName: String): Flow<DownloadStatus> {
        return flow {

        }
    }

    override fun cancel() {

    }

    override fun release() {

    }


}
