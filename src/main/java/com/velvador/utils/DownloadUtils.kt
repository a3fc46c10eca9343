/*
 * Downloads an image or video from a URL and saves it into the shared gallery, reporting the
 * outcome through toasts and an optional DownloadCallback. downloadAttachment claims an atomic
 * busy flag, checks or requests storage permission, then hands off to downloadMediaToGallery,
 * which runs the work on a new thread and picks the image or video path from substrings of the
 * URL. The image path decodes a Bitmap (OkHttp first, URLConnection second) and writes it as JPEG
 * under DCIM; the video path streams the response body under Movies. On Android 10+ both use
 * MediaStore inserts guarded by IS_PENDING, while older versions write a File directly. The
 * finishing paths post to the UI thread, call resetDownloadState to clear the flag and current
 * file info, then invoke the callback.
 */
package com.velvador.utils

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.widget.Toast
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.lzy.okgo.utils.HttpUtils
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * One instance holds one busy flag, so the one-download-at-a-time rule applies per instance, not
 * across the app. The context must be an Activity whenever a permission request is needed, because
 * requestStoragePermission casts it.
 */
class DownloadUtils(private val context: Context) {

    // 下载状态控制
    private val isDownloading = AtomicBoolean(false)
    /**
     * Kept only for display in getCurrentDownloadInfo; it is set after the busy flag is claimed
     * and nulled by resetDownloadState.
     */
    private var currentDownloadUrl: String? = null
    /**
     * Holds the caller's raw name, not the generated one, and may be null even while a download
     * runs if the caller passed null.
     */
    private var currentDownloadFileName: String? = null

    // 文件类型枚举
    private enum class FileType {
        /**
         * UNKNOWN is not rejected: downloadMediaToGallery sends it down the image path.
         */
        IMAGE, VIDEO, UNKNOWN
    }

    /**
     * On success, filePath is a content URI string on Android 10+ (or when the legacy video insert
     * succeeds) and an absolute file path otherwise; fileName is the name generated by
     * getSafeFileName.
     */
    interface DownloadCallback {
        fun onDownloadSuccess(filePath: String, fileName: String)
        fun onDownloadFailure(errorMessage: String)
        /** Not reported by this class: the downloads give no start or progress events. */
        fun onDownloadStart(attachmentName: String) {}
        fun onDownloadProgress(attachmentName: String, progress: Int) {}
    }

    /**
     * 下载附件并自动保存到相册
     * @param fileUrl 文件URL（图片或视频）
     * @param fileName 文件名
     * @param callback 下载回调
     */
    fun downloadAttachment(fileUrl: String?, fileName: String?, callback: DownloadCallback? = null) {
        // ✅ 步骤1：先检查状态
        if (isDownloading.get()) {
            // Copied to a local so the null check and the message use the same value even if
            // another thread resets the field meanwhile.
            val currentTask = currentDownloadFileName
            val message = if (currentTask != null) {
                "正在下载: $currentTask"
            } else {
                "下载任务正在进行中"
            }

            // The toast is posted to the UI thread because this method may be called from any
            // thread.
            HttpUtils.runOnUiThread {
                ToastUtils.showShort(message)
            }
            // This callback runs synchronously on the caller's thread, so it may fire before the
            // posted toast appears.
            callback?.onDownloadFailure("下载任务正在进行中，请等待完成")
            return
        }

        // ✅ 步骤2：再验证URL
        if (fileUrl.isNullOrEmpty()) {
            ToastUtils.showShort("附件链接无效")
            callback?.onDownloadFailure("附件链接无效")
            return
        }

        // ✅ 步骤3：原子操作尝试开始下载
        if (!isDownloading.compareAndSet(false, true)) {
            HttpUtils.runOnUiThread {
                ToastUtils.showShort("下载任务正在进行中，请等待完成")
            }
            callback?.onDownloadFailure("下载任务正在进行中")
            return
        }

        // ✅ 步骤4：保存当前下载信息（用于状态提示）
        currentDownloadUrl = fileUrl
        currentDownloadFileName = fileName

        Log.d("Download", "开始下载任务: $fileName, URL: $fileUrl")

        // ✅ 步骤5：检查权限后开始下载
        if (!hasStoragePermission()) {
            // While the permission dialog is open the busy flag stays set, so other calls to
            // downloadAttachment are rejected until the user answers.
            requestStoragePermission { granted ->
                if (granted) {
                    downloadMediaToGallery(fileUrl, fileName, callback)
                } else {
                    // The flag is cleared before the failure callback so the callback can start a
                    // new download straight away.
                    resetDownloadState()
                    ToastUtils.showShort("存储权限被拒绝，无法保存文件")
                    callback?.onDownloadFailure("存储权限被拒绝，无法保存文件")
                }
            }
        } else {
            downloadMediaToGallery(fileUrl, fileName, callback)
        }
    }

    /**
     * 重置下载状态
     */
    private fun resetDownloadState() {
        // Called on the UI thread by the completion paths, and directly on the current thread by
        // permission denial and cancelDownload.
        isDownloading.set(false)
        currentDownloadUrl = null
        currentDownloadFileName = null
        Log.d("Download", "重置下载状态")
    }

    /**
     * 检查是否正在下载
     */
    fun isDownloading(): Boolean {
        return isDownloading.get()
    }

    /**
     * 获取当前下载信息
     */
    fun getCurrentDownloadInfo(): String {
        // Only the first 20 characters of the URL are shown; for example, a 60-character URL
        // appears as its first 20 characters followed by "...".
        return if (isDownloading.get()) {
            val fileName = currentDownloadFileName ?: "未知文件"
            val url = currentDownloadUrl
            "正在下载: $fileName (${url?.take(20)}...)"
        } else {
            "无下载任务"
        }
    }

    /**
     * 取消下载（仅重置下载状态）
     */
    fun cancelDownload() {
        // Only the state is cleared; a worker thread already running keeps going and still resets
        // the state and calls its callback when it finishes.
        if (isDownloading.get()) {
            resetDownloadState()
            Log.d("Download", "下载任务已取消")
        }
    }

    /**
     * 下载媒体文件到相册（支持图片和视频）
     */
    private fun downloadMediaToGallery(fileUrl: String, fileName: String?, callback: DownloadCallback?) {
        // 显示下载开始的Toast
        HttpUtils.runOnUiThread {
            // The toast is built from the stored context rather than through ToastUtils.
            Toast.makeText(context, "附件下载中...", Toast.LENGTH_SHORT).show()
        }

        // A plain thread is started per download because the network calls below are blocking and
        // cannot run on the main thread.
        Thread {
            try {
                // ✅ 检测文件类型
                val fileType = getFileTypeFromUrl(fileUrl)
                Log.d("Download", "文件类型: $fileType, URL: $fileUrl")

                // The branch depends only on getFileTypeFromUrl, so the image path handles both
                // IMAGE and UNKNOWN.
                when (fileType) {
                    FileType.IMAGE -> downloadImageToGallery(fileUrl, fileName, callback)
                    FileType.VIDEO -> downloadVideoToGallery(fileUrl, fileName, callback)
                    else -> downloadImageToGallery(fileUrl, fileName, callback) // 默认按图片处理
                }

            } catch (e: Exception) {
                // Reached only by exceptions that escape the per-type methods, which catch their
                // own errors; the reset and callback are posted to the UI thread like the other
                // outcomes.
                e.printStackTrace()
                HttpUtils.runOnUiThread {
                    val errorMessage = "下载失败: ${e.message}"
                    ToastUtils.showShort(errorMessage)
                    resetDownloadState()
                    callback?.onDownloadFailure(errorMessage)
                }
            }
        }.start()
    }

    /**
     * 下载图片并保存到相册
     */
    private fun downloadImageToGallery(imageUrl: String, fileName: String?, callback: DownloadCallback?) {
        try {
            // 先用OkHttp下载图片，失败时用URLConnection
            val bitmap = downloadBitmapWithOkHttp(imageUrl) ?: downloadBitmap(imageUrl)

            if (bitmap != null) {
                // ✅ 使用改进的文件名生成
                val safeFileName = getSafeFileName(fileName, imageUrl, FileType.IMAGE)

                // 保存图片到相册
                val result = saveImageToGallery(bitmap, safeFileName)
                HttpUtils.runOnUiThread {
                    // The state is reset before any callback so the callback sees the helper as
                    // idle.
                    resetDownloadState() // ✅ 在UI线程中重置状态
                    if (result != null) {
                        ToastUtils.showShort("附件已保存到相册")
                        callback?.onDownloadSuccess(result, safeFileName)
                    } else {
                        // ✅ 使用备用保存方法
                        val fallbackResult = saveImageWithFallback(bitmap, safeFileName)
                        if (fallbackResult != null) {
                            ToastUtils.showShort("附件已保存到相册")
                            callback?.onDownloadSuccess(fallbackResult, safeFileName)
                        } else {
                            ToastUtils.showShort("附件保存失败")
                            callback?.onDownloadFailure("附件保存失败")
                        }
                    }
                }
            } else {
                HttpUtils.runOnUiThread {
                    resetDownloadState() // ✅ 在UI线程中重置状态
                    ToastUtils.showShort("附件下载失败")
                    callback?.onDownloadFailure("附件下载失败")
                }
            }
        } catch (e: Exception) {
            HttpUtils.runOnUiThread {
                resetDownloadState() // ✅ 在UI线程中重置状态
                val errorMessage = "附件处理失败: ${e.message}"
                ToastUtils.showShort(errorMessage)
                callback?.onDownloadFailure(errorMessage)
            }
        }
    }

    /**
     * 下载视频并保存到相册
     */
    private fun downloadVideoToGallery(videoUrl: String, fileName: String?, callback: DownloadCallback?) {
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(videoUrl).build()

            // execute() blocks the worker thread until headers arrive; the body is read in the use
            // block below.
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                // The body is copied straight into storage as a stream, so the whole video is
                // never held in memory; the stream is closed when the block ends.
                response.body?.byteStream()?.use { inputStream ->

                    // 获取文件信息
                    val mimeType = getVideoMimeTypeFromUrl(videoUrl)

                    // ✅ 生成安全的文件名
                    val displayName = getSafeFileName(fileName, videoUrl, FileType.VIDEO)

                    // ✅ 调试日志
                    Log.d("Download", "视频下载: fileName=$displayName, mimeType=$mimeType")

                    // saveVideoToGallery may rename the extension through
                    // ensureVideoFileExtension, while the callback below still receives
                    // displayName as built here.
                    val result = saveVideoToGallery(inputStream, displayName, mimeType)

                    HttpUtils.runOnUiThread {
                        resetDownloadState() // ✅ 在UI线程中重置状态
                        if (result != null) {
                            ToastUtils.showShort("视频已保存到相册")
                            callback?.onDownloadSuccess(result, displayName)
                        } else {
                            // 尝试备用保存方法
                            val fallbackResult = saveVideoWithFallback(inputStream, displayName, mimeType)
                            if (fallbackResult != null) {
                                ToastUtils.showShort("视频已保存到相册")
                                callback?.onDownloadSuccess(fallbackResult, displayName)
                            } else {
                                ToastUtils.showShort("视频保存失败")
                                callback?.onDownloadFailure("视频保存失败")
                            }
                        }
                    }
                }
            } else {
                HttpUtils.runOnUiThread {
                    resetDownloadState() // ✅ 在UI线程中重置状态
                    // For example, a 404 response yields the message "视频下载失败，HTTP 404".
                    val errorMessage = "视频下载失败，HTTP ${response.code}"
                    ToastUtils.showShort(errorMessage)
                    callback?.onDownloadFailure(errorMessage)
                }
            }
        } catch (e: Exception) {
            HttpUtils.runOnUiThread {
                resetDownloadState() // ✅ 在UI线程中重置状态
                val errorMessage = "视频处理失败: ${e.message}"
                ToastUtils.showShort(errorMessage)
                callback?.onDownloadFailure(errorMessage)
            }
        }
    }

    /**
     * 生成安全的文件名
     */
    private fun getSafeFileName(fileName: String?, url: String, fileType: FileType): String {
        // The pattern yields an 8-digit date, a 6-digit time and 3 millisecond digits joined by
        // underscores, so two saves in the same millisecond get the same suffix.
        val timestamp = SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date())

        // 只保留最后一段名称，去掉其中的目录部分
        val baseName = fileName?.substringAfterLast('/')?.substringAfterLast('\\')

        if (!baseName.isNullOrEmpty()) {
            // ✅ 检查传入的文件名是否已有扩展名
            val nameWithoutExtension = baseName.substringBeforeLast('.')
            val extension = if (baseName.contains('.')) {
                baseName.substringAfterLast('.')
            } else {
                when (fileType) {
                    FileType.IMAGE -> "jpg"
                    FileType.VIDEO -> "mp4"
                    else -> ""
                }
            }

            // With the IMAGE and VIDEO callers in this class, the extension is empty only when the
            // name ends with a dot; for example, "photo." becomes "photo._<timestamp>".
            return if (extension.isNotEmpty()) {
                "${nameWithoutExtension}_${timestamp}.$extension"
            } else {
                "${baseName}_${timestamp}"
            }
        }

        // 从URL提取文件名
        val urlFileName = getFileNameFromUrl(url)
        // getFileNameFromUrl returns "unknown" as its not-found marker, which is why it is
        // excluded here; a URL name "abc" becomes "abc_<timestamp>" and then "abc_<timestamp>.jpg"
        // for an image.
        if (urlFileName.isNotEmpty() && urlFileName != "unknown") {
            return ensureFileExtension("${urlFileName}_${timestamp}", fileType)
        }

        // 默认文件名
        return when (fileType) {
            FileType.IMAGE -> "IMG_${timestamp}.jpg"
            FileType.VIDEO -> "VID_${timestamp}.mp4"
            else -> "FILE_${timestamp}"
        }
    }

    /**
     * 确保文件扩展名正确
     */
    private fun ensureFileExtension(fileName: String, fileType: FileType): String {
        // The check is on the last dot only and is case-insensitive; "pic.JPEG" is returned
        // unchanged with its original case, while "pic.txt" for an image becomes "pic.jpg".
        if (fileName.contains('.')) {
            // 检查扩展名是否有效
            val extension = fileName.substringAfterLast('.').lowercase()
            val validExtensions = when (fileType) {
                FileType.IMAGE -> setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")
                FileType.VIDEO -> setOf("mp4", "avi", "mov", "mkv", "flv", "wmv", "3gp", "m4v", "ts", "webm")
                else -> emptySet()
            }

            if (!validExtensions.contains(extension)) {
                // 替换无效的扩展名
                val nameWithoutExt = fileName.substringBeforeLast('.')
                val newExtension = when (fileType) {
                    FileType.IMAGE -> "jpg"
                    FileType.VIDEO -> "mp4"
                    else -> ""
                }
                return "$nameWithoutExt.$newExtension"
            }
            return fileName
        } else {
            // 没有扩展名，添加默认的
            val defaultExtension = when (fileType) {
                FileType.IMAGE -> "jpg"
                FileType.VIDEO -> "mp4"
                else -> ""
            }
            return "$fileName.$defaultExtension"
        }
    }

    /**
     * 保存图片的备用方法
     */
    private fun saveImageWithFallback(bitmap: Bitmap, fileName: String): String? {
        // The first attempt saves at JPEG quality 90 through the quality-aware helpers instead of
        // the quality 100 used by saveImageToGallery.
        return try {
            // 尝试直接保存到DCIM目录
            saveImageToGalleryWithQuality(bitmap, fileName, 90)
        } catch (e: Exception) {
            Log.e("Download", "备用方法1失败: ${e.message}")
            // 换一个文件名再次保存到相册
            try {
                // The retry name puts "_retry" before the last extension; "IMG_1.jpg" becomes
                // "IMG_1_retry.jpg", and a name without a dot such as "abc" becomes
                // "abc_retry.abc".
                saveImageToGallery(bitmap, "${fileName.substringBeforeLast('.')}_retry.${fileName.substringAfterLast('.')}")
            } catch (e2: Exception) {
                Log.e("Download", "备用方法2失败: ${e2.message}")
                null
            }
        }
    }

    /**
     * 视频保存备用方法
     */
    private fun saveVideoWithFallback(inputStream: InputStream, fileName: String, mimeType: String): String? {
        return try {
            // Both branches of the condition produce "video/mp4", so this attempt always saves
            // with that MIME type.
            saveVideoToGallery(inputStream, fileName, if (mimeType == "video/mp4") mimeType else "video/mp4")
        } catch (e: Exception) {
            Log.e("Download", "视频备用方法1失败: ${e.message}")
            try {
                saveVideoToGallery(inputStream, "${fileName.substringBeforeLast('.')}_retry.${fileName.substringAfterLast('.')}", mimeType)
            } catch (e2: Exception) {
                Log.e("Download", "视频备用方法2失败: ${e2.message}")
                null
            }
        }
    }

    /**
     * 保存图片（带质量控制）
     */
    private fun saveImageToGalleryWithQuality(bitmap: Bitmap, fileName: String, quality: Int): String? {
        // Android 10 (Q) and later must use MediaStore with a relative path, while older versions
        // write to the public directory directly.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryWithQualityQ(bitmap, fileName, quality)
        } else {
            saveImageToGalleryWithQualityLegacy(bitmap, fileName, quality)
        }
    }

    /**
     * The entry is created with IS_PENDING set to 1, which hides it from other apps until it is
     * set back to 0 after the write.
     */
    private fun saveImageToGalleryWithQualityQ(bitmap: Bitmap, fileName: String, quality: Int): String? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // If the insert returns null, let is skipped and the method returns null; if only
            // openOutputStream returns null, the entry is still marked done and its URI returned.
            uri?.let {
                context.contentResolver.openOutputStream(it)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
                }

                // The values are cleared so that the update changes only IS_PENDING and does not
                // rewrite the name, type or path.
                contentValues.clear()
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                context.contentResolver.update(it, contentValues, null, null)

                it.toString()
            }
        } catch (e: Exception) {
            Log.e("Download", "保存图片失败: ${e.message}")
            null
        }
    }

    /**
     * Writes the JPEG into the public DCIM directory, then registers it with the media store; the
     * return value of insertImage is ignored, and the result is the file path.
     */
    private fun saveImageToGalleryWithQualityLegacy(bitmap: Bitmap, fileName: String, quality: Int): String? {
        val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!picturesDirectory.exists()) {
            // The result of mkdirs is not checked; if the directory cannot be created, the
            // FileOutputStream below throws and the method returns null.
            picturesDirectory.mkdirs()
        }

        val imageFile = File(picturesDirectory, fileName)

        return try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            }

            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                imageFile.absolutePath,
                fileName,
                "Downloaded image"
            )

            imageFile.absolutePath
        } catch (e: Exception) {
            Log.e("Download", "保存图片失败: ${e.message}")
            null
        }
    }

    /**
     * 检查存储权限
     */
    private fun hasStoragePermission(): Boolean {
        // ✅ Android 10+ 且使用MediaStore API时，不需要读写权限
        if (!isStoragePermissionRequired()) {
            // No permission is needed here because writes on Android 10+ go through MediaStore
            // inserts owned by this app.
            return true
        }

        return try {
            val permissions = getRequiredPermissions()
            // isGranted is asked for every listed permission, so one missing permission makes the
            // check false.
            XXPermissions.isGranted(context, *permissions)
        } catch (e: Exception) {
            Log.e("Permission", "权限检查异常: ${e.message}")
            false
        }
    }

    /**
     * 检查是否需要存储权限
     */
    private fun isStoragePermissionRequired(): Boolean {
        // Android 9及以下需要权限
        // Android 10+ 且使用MediaStore API时不需要权限
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission(callback: (Boolean) -> Unit) {
        val permissions = getRequiredPermissions()

        // An empty list is treated as granted, so the callback runs at once without opening any
        // dialog.
        if (permissions.isEmpty()) {
            callback(true)
            return
        }

        // The cast requires the context passed to the constructor to be an Activity, because the
        // permission library shows its request from one.
        XXPermissions.with(context as Activity)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // all is true only when every requested permission was granted, so a partial
                    // grant is reported as a refusal.
                    callback(all)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    // The never flag (permanently denied) is not distinguished; every denial maps
                    // to false.
                    callback(false)
                }
            })
    }

    /**
     * 获取所需权限
     */
    private fun getRequiredPermissions(): Array<String> {
        // On Android 13 (TIRAMISU) and later the media-read permissions replace the storage pair;
        // R and older versions both use the read/write storage permissions.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
            else -> {
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * 从URL获取文件类型
     */
    private fun getFileTypeFromUrl(url: String): FileType {
        val lowerUrl = url.lowercase()

        // Checks run in order and match anywhere in the URL, so image extensions win; for example,
        // "/v/clip.mp4?cover=a.jpg" is classed as IMAGE.
        return when {
            // 图片格式
            lowerUrl.contains(".jpg") ||
                    lowerUrl.contains(".jpeg") ||
                    lowerUrl.contains(".png") ||
                    lowerUrl.contains(".gif") ||
                    lowerUrl.contains(".bmp") ||
                    lowerUrl.contains(".webp") -> FileType.IMAGE

            // 视频格式
            lowerUrl.contains(".mp4") ||
                    lowerUrl.contains(".avi") ||
                    lowerUrl.contains(".mov") ||
                    lowerUrl.contains(".mkv") ||
                    lowerUrl.contains(".flv") ||
                    lowerUrl.contains(".wmv") ||
                    lowerUrl.contains(".3gp") ||
                    lowerUrl.contains(".m4v") ||
                    lowerUrl.contains(".ts") ||
                    lowerUrl.contains(".webm") -> FileType.VIDEO

            else -> FileType.UNKNOWN
        }
    }

    /**
     * 从URL获取视频MIME类型
     */
    private fun getVideoMimeTypeFromUrl(url: String): String {
        val lowerUrl = url.lowercase()
        // The first match wins, so ".mp4" is tested before ".m4v"; for example, "a.mov" maps to
        // video/quicktime and a URL with no known extension to video/mp4.
        return when {
            lowerUrl.contains(".mp4") -> "video/mp4"
            lowerUrl.contains(".avi") -> "video/x-msvideo"
            lowerUrl.contains(".mov") -> "video/quicktime"
            lowerUrl.contains(".mkv") -> "video/x-matroska"
            lowerUrl.contains(".flv") -> "video/x-flv"
            lowerUrl.contains(".wmv") -> "video/x-ms-wmv"
            lowerUrl.contains(".3gp") -> "video/3gpp"
            lowerUrl.contains(".m4v") -> "video/x-m4v"
            lowerUrl.contains(".ts") -> "video/mp2t"
            lowerUrl.contains(".webm") -> "video/webm"
            else -> "video/mp4" // 默认
        }
    }

    /**
     * 保存视频到相册
     */
    private fun saveVideoToGallery(inputStream: InputStream, fileName: String, mimeType: String): String? {
        // Same version split as for images: MediaStore on Android 10+, a direct file write below.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveVideoToGalleryQ(inputStream, fileName, mimeType)
        } else {
            saveVideoToGalleryLegacy(inputStream, fileName, mimeType)
        }
    }

    /**
     * Android 10+的保存方式
     */
    private fun saveVideoToGalleryQ(inputStream: InputStream, fileName: String, mimeType: String): String? {
        // ✅ 确保文件名有正确的扩展名
        val finalFileName = ensureVideoFileExtension(fileName, mimeType)

        // The entry goes under the Movies relative path with the adjusted name and is hidden by
        // IS_PENDING until the copy finishes.
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, finalFileName)
            put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        return try {
            val uri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            // This return exits the whole method with null; it does not fall through to the catch.
            if (uri == null) {
                Log.e("Download", "插入视频到MediaStore失败")
                return null
            }

            // 写入文件
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                inputStream.copyTo(outputStream)
            }

            // 完成写入
            contentValues.clear()
            // Clearing the values first makes the update change only IS_PENDING, which makes the
            // finished video visible.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)

            uri.toString()
        } catch (e: Exception) {
            Log.e("Download", "保存视频失败: ${e.message}")
            null
        }
    }

    /**
     * Android 9及以下的保存方式
     */
    private fun saveVideoToGalleryLegacy(inputStream: InputStream, fileName: String, mimeType: String): String? {
        // Creates the public Movies directory when missing; the mkdirs result is not checked, so a
        // failure surfaces as an exception in the write below.
        val moviesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        if (!moviesDirectory.exists()) {
            moviesDirectory.mkdirs()
        }

        // 确保文件名有正确的扩展名
        val finalFileName = ensureVideoFileExtension(fileName, mimeType)
        val videoFile = File(moviesDirectory, finalFileName)

        return try {
            // copyTo reads the network stream to its end, so the method returns only after the
            // whole video is written.
            FileOutputStream(videoFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }

            // 通知媒体库更新
            val contentValues = ContentValues().apply {
                // The DATA column records the absolute path, so the media store entry points at
                // the file just written.
                put(MediaStore.MediaColumns.DATA, videoFile.absolutePath)
                put(MediaStore.MediaColumns.TITLE, finalFileName)
                put(MediaStore.MediaColumns.DISPLAY_NAME, finalFileName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis())
                put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis())
            }

            val contentUri = context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
            // If the insert returns null, the file path is returned instead, so the caller still
            // reports success because the file exists.
            contentUri?.toString() ?: videoFile.absolutePath
        } catch (e: Exception) {
            Log.e("Download", "保存视频失败: ${e.message}")
            null
        }
    }

    /**
     * 确保视频文件扩展名正确
     */
    private fun ensureVideoFileExtension(fileName: String, mimeType: String): String {
        // The extension is chosen from the MIME type, with ".mp4" for unknown types; "clip.bin"
        // with video/webm becomes "clip.webm", and "clip" becomes "clip.mp4".
        val extension = when (mimeType) {
            "video/mp4" -> ".mp4"
            "video/x-msvideo" -> ".avi"
            "video/quicktime" -> ".mov"
            "video/x-matroska" -> ".mkv"
            "video/x-flv" -> ".flv"
            "video/x-ms-wmv" -> ".wmv"
            "video/3gpp" -> ".3gp"
            "video/x-m4v" -> ".m4v"
            "video/mp2t" -> ".ts"
            "video/webm" -> ".webm"
            else -> ".mp4"
        }

        // 如果文件名已经有扩展名，替换为正确的扩展名
        if (fileName.contains('.')) {
            // Any existing video extension is kept even if it differs from the MIME type;
            // "clip.MOV" with video/mp4 stays "clip.MOV".
            val nameWithoutExt = fileName.substringBeforeLast('.')
            val existingExt = fileName.substringAfterLast('.')

            // 如果现有扩展名不是视频扩展名，替换为正确的
            if (!isVideoExtension(existingExt)) {
                return "$nameWithoutExt$extension"
            }
            return fileName
        }

        // 没有扩展名，添加正确的扩展名
        return "$fileName$extension"
    }

    /**
     * 检查是否为视频扩展名
     */
    private fun isVideoExtension(extension: String): Boolean {
        val videoExtensions = setOf("mp4", "avi", "mov", "mkv", "flv", "wmv", "3gp", "m4v", "ts", "webm")
        // The comparison is case-insensitive because the extension is lowercased first.
        return videoExtensions.contains(extension.lowercase())
    }

    /**
     * 从URL提取文件名
     */
    private fun getFileNameFromUrl(url: String): String {
        return try {
            // Uri.path excludes the query, so ".../files/report.png?sig=1" yields "report.png"; a
            // path ending in "/" gives an empty segment and returns "unknown".
            val uri = Uri.parse(url)
            val path = uri.path
            if (!path.isNullOrEmpty()) {
                val fileName = path.substringAfterLast('/')
                if (fileName.isNotEmpty()) {
                    return fileName
                }
            }
            "unknown"
        } catch (e: Exception) {
            "unknown"
        }
    }

    /**
     * 下载图片Bitmap
     */
    private fun downloadBitmap(imageUrl: String): Bitmap? {
        // This fallback uses a plain URLConnection; decodeStream returns null for data it cannot
        // decode, and any exception is logged and turned into null.
        return try {
            val url = URL(imageUrl)
            val connection = url.openConnection()
            connection.connect()
            val inputStream = connection.getInputStream()
            val bitmap = BitmapFactory.decodeStream(inputStream)
            inputStream.close()
            bitmap
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 使用OkHttp下载图片
     */
    private fun downloadBitmapWithOkHttp(imageUrl: String): Bitmap? {
        // Returns null for a non-2xx response, for undecodable data or when a request exception is
        // logged and swallowed.
        var bitmap: Bitmap? = null
        try {
            val client = OkHttpClient()
            val request = Request.Builder().url(imageUrl).build()
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                bitmap = BitmapFactory.decodeStream(response.body?.byteStream())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * 保存图片到相册
     */
    private fun saveImageToGallery(bitmap: Bitmap, fileName: String?): String? {
        // The callers in this class pass a non-null name; the null defaults in the two helpers
        // build a time-based name.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryQ(bitmap, fileName)
        } else {
            saveImageToGalleryLegacy(bitmap, fileName)
        }
    }

    /**
     * Android 10+的保存方式（使用MediaStore）
     */
    private fun saveImageToGalleryQ(bitmap: Bitmap, fileName: String?): String? {
        val contentValues = ContentValues().apply {
            // For a null name the fallback uses epoch milliseconds, for example
            // "IMG_<millis>.jpg".
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName ?: "IMG_${System.currentTimeMillis()}.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
            put(MediaStore.MediaColumns.IS_PENDING, 1)
        }

        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // A null insert returns null to downloadImageToGallery, which then tries
            // saveImageWithFallback.
            if (uri == null) return null

            // 写入文件
            context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // 完成写入
            contentValues.clear()
            // IS_PENDING is cleared only after compress has returned, so other apps never see a
            // half-written JPEG.
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            context.contentResolver.update(uri, contentValues, null, null)

            uri.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Android 9及以下的保存方式
     */
    private fun saveImageToGalleryLegacy(bitmap: Bitmap, fileName: String?): String? {
        // Same flow as the quality-aware legacy save, but at JPEG quality 100 and with a default
        // name for null.
        val picturesDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
        if (!picturesDirectory.exists()) {
            picturesDirectory.mkdirs()
        }

        val finalFileName = fileName ?: "IMG_${System.currentTimeMillis()}.jpg"
        val imageFile = File(picturesDirectory, finalFileName)

        return try {
            FileOutputStream(imageFile).use { outputStream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            MediaStore.Images.Media.insertImage(
                context.contentResolver,
                imageFile.absolutePath,
                finalFileName,
                "Downloaded image"
            )

            imageFile.absolutePath
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Kept for existing callers; the behaviour is identical to downloadAttachment, including the
     * busy check and the permission flow.
     */
    @Deprecated("使用downloadAttachment方法将文件保存到相册")
    fun downloadFile(fileUrl: String?, fileName: String?, callback: DownloadCallback? = null) {
        downloadAttachment(fileUrl, fileName, callback)
    }
}
