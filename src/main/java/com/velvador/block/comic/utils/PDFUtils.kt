/*
 * Downloads a PDF over HTTP into the external cache and renders each page to a bitmap. Each page
 * is cut into horizontal strips, and the strips are handed to a listener one at a time. loads()
 * queues the request; its callback runs the download, then rendering, on OkHttp's background
 * thread. Every listener call is posted to the main looper. Progress goes through onLoading, and
 * state plus strips go through onRenderer. A shared stop flag is checked between pages and strips.
 * init() must run before get() or dpi().
 */
package com.velvador.block.comic.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.util.Log
import com.velvador.block.base.utils.UnitUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.text.DecimalFormat
import kotlin.math.floor
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PDFUtils constructor(context: Context) {

    /**
     * get() throws a NullPointerException through !! when init() has not been called. dpi() reads
     * the context stored here.
     */
    companion object {
        private var pdfUtils: PDFUtils? = null
        private var _context:Context? = null

        /**
         * The third argument of onRenderer. PREPARE is sent once before the download, LOADING once
         * per strip, COMPLETE after rendering ends or is stopped, and ERROR on request failure.
         */
        val STATE_PREPARE = 10000
        val STATE_LOADING = 10001
        val STATE_COMPLETE = 10004
        val STATE_ERROR = 10005

        fun init(context: Context){
            pdfUtils = PDFUtils(context)
            _context = context
        }
        fun get():PDFUtils{
            return pdfUtils!!
        }
    }

    private var tileHeight = 0

    private var pageCount = 0
    /**
     * stop() only makes page and strip rendering break out at its next check; the download itself
     * runs to the end. loads() clears the flag again.
     */
    private var isStopLoading = false
    private val handler = Handler(Looper.getMainLooper())
    private var client: OkHttpClient? = null
    private var dir: File?

    private var winHeight = UnitUtils.windowSize().height * 2

    init {
        dir = context.externalCacheDir
    }

    fun stop() {
        isStopLoading = true
    }

    fun start() {
        isStopLoading = false
    }

    fun count(): Int {
        return pageCount
    }

    /**
     * onRenderer receives (pageCount, strip or null, state), and onLoading receives
     * (contentLength, bytes so far, whole-number percent string). Each call checks isInitialized
     * first. Without onRenderer the file is still downloaded but never rendered.
     */
    lateinit var onRenderer: (Int, Bitmap?, Int) -> Unit
    lateinit var onLoading: (Long, Long, String) -> Unit


    /**
     * Each call builds a new OkHttpClient and enqueues the request asynchronously. A malformed URL
     * makes Request.Builder throw IllegalArgumentException, which is only logged.
     */
    fun loads(url: String) {
        try {
            isStopLoading = false
            client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            client?.newCall(request)?.enqueue(callback)
        } catch (e: IllegalArgumentException) {
            Log.e("pdf::loads", "$url .. $e")
        }
    }

    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A failed request is reported, so the listener does not wait for pages that never come.
            if (this@PDFUtils::onRenderer.isInitialized) handler.post { onRenderer(0, null, STATE_ERROR) }
        }

        override fun onResponse(call: Call, response: Response) {
            try {
                // Any status other than 200 produces no listener call at all.
                if (response.code == 200) {

                    if (this@PDFUtils::onRenderer.isInitialized) {
                        handler.post {
                            onRenderer(0, null, STATE_PREPARE)
                        }
                    }

                    // The cache name is the MD5 hex of the URL's last path segment. Two URLs
                    // ending in the same segment therefore write the same file.
                    val name = download(response.body?.byteStream(), getMD5(fileName(response.request.url.toString())), response.body?.contentLength()!!)

                    if (this@PDFUtils::onRenderer.isInitialized&&name!=null) {
                        // PdfRenderer needs a seekable descriptor, which is why the body is
                        // written to a file first and then reopened read-only.
                        val fd = ParcelFileDescriptor.open(File(dir,name), ParcelFileDescriptor.MODE_READ_ONLY)

                        val renderer = PdfRenderer(fd)
                        try {
                            takeBitmap(renderer)
                        } finally {
                            renderer.close()
                        }

                        // Posted after all the strip posts already queued, so COMPLETE arrives
                        // last. It carries pageCount even when stop() cut rendering short.
                        handler.post {
                            handler.post {
                                onRenderer(pageCount, null, STATE_COMPLETE)
                            }
                        }
                    }


                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // This exception is only logged, and the listener receives no state for it.
                Log.d("elogs", e.toString())
            } catch (e: IOException) {
                // A read that fails or times out partway through the body is reported the same way.
                onFailure(call, e)
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getMD5(id: String): String {
        val digest = MessageDigest.getInstance("MD5")
        val hash = digest.digest(id.toByteArray())
        return hash.toHexString()
    }


    /**
     * Copies in 2 KiB chunks and posts progress after each chunk. With contentLength 4000, the
     * first chunk gives total 2048, then 51.2%, floored to "51". Returns null only when there is
     * no body stream.
     */
    private fun download(inputStream: InputStream?, name: String, contentLength: Long): String? {
        if (inputStream == null) return null
        var total: Long = 0
        val outputStream = FileOutputStream(File(dir, name))

        val bytes = ByteArray(2 * 1024)
        var len: Int
        while (inputStream.read(bytes).also { len = it } != -1) {
            total += len
            outputStream.write(bytes, 0, len)

            if (this::onLoading.isInitialized) {
                val percent = (total.toFloat() / contentLength) * 100
                handler.post {
                    onLoading(contentLength, total, DecimalFormat("0").format(floor(percent.toDouble())))
                }
            }
        }
        outputStream.flush()
        outputStream.close()
        inputStream.close()
        return name
    }

    private fun fileName(url: String): String {
        val uri = Uri.parse(url)
        return uri.pathSegments[uri.pathSegments.size - 1]
    }

    private fun takeBitmap(pdfRenderer: PdfRenderer): ArrayList<Bitmap> {

        val bts = ArrayList<Bitmap>()

        // Stored in the field so strip and completion callbacks can report it.
        pageCount = pdfRenderer.pageCount

        for (i in 0..(pageCount - 1)) {

            if (!isStopLoading) {
                val page = pdfRenderer.openPage(i)

                // Pages wider than 720 render at their own size. Narrower pages scale by
                // dpi/(dpi/3) in integer math, evaluated left to right. At 480 dpi a 600-wide page
                // becomes 600*480/160 = 1800. At 320 dpi, 320/3 is 106, so it becomes 192000/106 =
                // 1811.
                val ratioW = if (page.width > 720) page.width else page.width * dpi() / (dpi() / 3)
                val ratioH = if (page.width > 720) page.height else page.height * dpi() / (dpi() / 3)

                var bitMap = Bitmap.createBitmap(
                    ratioW, ratioH, Bitmap.Config.ARGB_8888
                )

                bitMap = Bitmap.createScaledBitmap(bitMap, ratioW, ratioH, false)

                page.render(bitMap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                // PdfRenderer allows one open page at a time, so each page is closed before the
                // next is opened.
                page.close()

                bts += corpBitmap(bitMap)

                if (i == pageCount - 1) {
                    break
                }
            } else break

        }

        return bts
    }

    private fun corpBitmap(bitmap: Bitmap): ArrayList<Bitmap> {
        var yOrigin: Int
        val tiles = ArrayList<Bitmap>()

        // Cuts the page into height/10-pixel strips. For a height of 1805, tileHeight is 180 and
        // 1805/180 gives 10 strips covering rows 0–1799, so the last 5 rows fall in no strip.
        tileHeight = bitmap.height / 10

        for (i in 0..((bitmap.height / tileHeight) - 1)) {
            if (!isStopLoading) {
                yOrigin = if (tileHeight * i < bitmap.height) {
                    tileHeight * i
                } else {
                    i
                }
                val cropBitmap = Bitmap.createBitmap(bitmap, 0, yOrigin, bitmap.width, tileHeight)
                tiles += cropBitmap


                if (this::onRenderer.isInitialized) {
                    handler.post {
                        onRenderer(pageCount, cropBitmap, STATE_LOADING)
                    }
                }

                if (i == ((bitmap.height / tileHeight) - 1)) {
                    break
                }
            } else break
        }
        // The full-page bitmap is released once its strips have been cut.
        bitmap.recycle()
        return tiles
    }

    private fun dpi():Int{
        // Uses the density of the context given to init().
        return _context?.resources?.displayMetrics?.densityDpi!!
    }

}
