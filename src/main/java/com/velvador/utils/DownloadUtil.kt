package com.velvador.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

object DownloadUtil {
    /**
     * True when the active network is Wi-Fi.
     */
    fun isWifi(): Boolean {
        val manager = Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
    }
}

/**
 * A finished download.
 */
class DownloadResult(val file: File)

/**
 * Downloads url to savePath + fileName on the IO threads of this scope, reporting the bytes so far,
 * the total (-1 when unknown) and the fraction done; null when it fails.
 */
suspend fun CoroutineScope.asyncDownload(
    url: String,
    savePath: String,
    fileName: String,
    onProgress: (current: Long, total: Long, progress: Float) -> Unit
): DownloadResult? = async(Dispatchers.IO) {
    val file = File(savePath + fileName)
    try {
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
            val body = response.body
            if (!response.isSuccessful || body == null) return@async null
            val total = body.contentLength()
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var current = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        current += read
                        onProgress(current, total, if (total > 0) current.toFloat() / total else 0f)
                    }
                }
            }
            DownloadResult(file)
        }
    } catch (e: Exception) {
        file.delete()
        null
    }
}.await()

/**
 * A dialog with a message and two buttons; choice gets 0 for the first button and 1 for the second.
 */
fun showMoreDialog(context: Context, first: String, second: String, message: String, choice: (Int) -> Unit) {
    AlertDialog.Builder(context)
        .setMessage(message)
        .setNegativeButton(first) { _, _ -> choice(0) }
        .setPositiveButton(second) { _, _ -> choice(1) }
        .show()
}
