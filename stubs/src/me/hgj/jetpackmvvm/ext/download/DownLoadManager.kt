// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.ext.download.DownLoadManager (not served):
// downloads a URL to a file over OkHttp, reporting progress to an OnDownLoadListener.
package me.hgj.jetpackmvvm.ext.download

import java.io.File
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

object DownLoadManager {
    private val client by lazy { OkHttpClient() }
    private val running = ConcurrentHashMap<String, Call>()

    /**
     * Saves url as savePath/saveName. Unless reDownload is set, a file already there counts as
     * done. The bytes go to a ".tmp" file first, so a cancelled or failed download leaves no
     * partial file under the final name. A cancelled download reports onDownLoadPause.
     */
    suspend fun downLoad(
        tag: String,
        url: String,
        savePath: String,
        saveName: String,
        reDownload: Boolean = false,
        loadListener: OnDownLoadListener
    ) = withContext(Dispatchers.IO) {
        val file = File(savePath, saveName)
        if (!reDownload && file.length() > 0) {
            loadListener.onDownLoadSuccess(tag, file.absolutePath, file.length())
            return@withContext
        }
        loadListener.onDownLoadPrepare(tag)
        val call = client.newCall(Request.Builder().url(url).build())
        running[tag] = call
        try {
            call.execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP ${response.code} for $url")
                val body = response.body!!
                val count = body.contentLength()
                // Each start writes the temp file again from its first byte, so a paused download
                // begins again; the library resumes a paused download from where it stopped.
                val temp = File(savePath, "$saveName.tmp")
                temp.parentFile?.mkdirs()
                var read = 0L
                var lastProgress = -1
                body.byteStream().use { input ->
                    temp.outputStream().use { output ->
                        val buffer = ByteArray(8192)
                        while (true) {
                            val n = input.read(buffer)
                            if (n < 0) break
                            output.write(buffer, 0, n)
                            read += n
                            val progress = if (count > 0) (read * 100 / count).toInt() else 0
                            if (progress != lastProgress) {
                                lastProgress = progress
                                loadListener.onUpdate(tag, progress, read, count, false)
                            }
                        }
                    }
                }
                if (!temp.renameTo(file)) throw IOException("cannot write $file")
                loadListener.onUpdate(tag, 100, read, count, true)
                loadListener.onDownLoadSuccess(tag, file.absolutePath, file.length())
            }
        } catch (e: IOException) {
            if (call.isCanceled()) loadListener.onDownLoadPause(tag) else loadListener.onDownLoadError(tag, e)
        } finally {
            running.remove(tag)
        }
    }

    fun doDownLoadCancelAll() {
        running.values.forEach { it.cancel() }
    }
}
