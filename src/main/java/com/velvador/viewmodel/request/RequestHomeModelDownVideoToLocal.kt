package com.velvador.viewmodel.request

import java.io.File

import me.hgj.jetpackmvvm.ext.download.DownLoadManager

/**
 * 下载视频到本地
 * @param videoUrl 视频地址
 * @param file 保存目录，取其绝对路径
 * @param videoId 根据这个id作为文件名进行保存
 * */
suspend fun RequestHomeModel.downVideoToLocal(
    videoUrl: String,
    file: File,
    videoId: String
) {
    // The current time in milliseconds serves as the download key, so repeating the call starts a
    // separate download each time; the file is saved as "<videoId>.mp4" inside the given
    // directory.
    DownLoadManager.downLoad(
        "${System.currentTimeMillis()}",
        videoUrl,
        file.absolutePath,
        "$videoId.mp4",
        false,
        downLoadListener()
    )
}
