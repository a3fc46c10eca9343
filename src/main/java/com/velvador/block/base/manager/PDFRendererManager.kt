/*
 * Downloads a PDF over HTTP, caches it under a hashed name, and renders it page by page into
 * horizontal strips that are handed to a listener. A call to loads enqueues the request. The
 * OkHttp callback then runs on a background thread: it writes the body to the cache directory
 * while posting progress through onLoading, opens the file with PdfRenderer and slices each page.
 * Every listener call is posted to the main looper, so the UI receives STATE_LOADING strips in
 * order, followed by STATE_COMPLETE. The companion holds one shared instance and the context used
 * for screen density, so init must run before get or any rendering.
 */
package com.velvador.block.base.manager

import android.annotation.SuppressLint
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
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class PDFRendererManager(context: Context) {

    private var dir: File? = context.externalCacheDir
    /**
     * Every listener call goes through this handler, so callbacks run on the UI thread while
     * downloading and rendering stay on OkHttp's worker thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Set to the document's full page count before rendering starts, and passed with every strip
     * even when stop() cuts rendering short.
     */
    private var pageCount = 0
    private var winHeight = UnitUtils.windowSize().height*2
    /**
     * Rewritten for each page as a tenth of that page's bitmap height.
     */
    private var blockHeight = 0

    /**
     * Checked before every page and every strip; stop() sets it to end rendering early, and
     * start() or loads() clears it.
     */
    private var isStopLoading: Boolean = false
    private var client: OkHttpClient? = null

    /**
     * Receives the page count, a strip or null, and a state code. If it is unassigned when a
     * response arrives, the body is still cached but no page is rendered.
     */
    lateinit var onRenderer: (pageCount:Int, bitmap: Bitmap?, state: Int) -> Unit
    /**
     * Receives the body length, the bytes written so far and the whole-number percent as text.
     */
    lateinit var onLoading: (length: Long,total:Long,percent:String) -> Unit

    private val callback = object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            // A failed request is reported, so the listener does not wait for pages that never come.
            if (::onRenderer.isInitialized) handler.post { onRenderer(0, null, STATE_ERROR) }
        }
        override fun onResponse(call: Call, response: Response) {
            try {
                // Only status 200 is handled; any other code returns without a listener call.
                if (response.code == 200) {
                    // 并且判断是否有监听者
                    if (::onRenderer.isInitialized) {
                        handler.post {
                        }
                    }
                    // 存储文件
                    val fileName = download(response.body?.byteStream(), getMD5(fileName(response.request.url.toString())),
                        response.body?.contentLength()!!)
                    // 执行切图
                    if (::onRenderer.isInitialized && fileName != null) {
                        // The cached file is reopened read-only by its hashed name, so rendering
                        // reads from disk rather than from the network stream.
                        val descriptor = ParcelFileDescriptor.open(File(dir, fileName), ParcelFileDescriptor.MODE_READ_ONLY)
                        val renderer = PdfRenderer(descriptor)
                        takeBitmap(renderer)

                        // The completion message is posted from inside a posted message, so it is
                        // queued behind every STATE_LOADING strip already waiting on the main
                        // looper.
                        handler.post {
                            handler.post {
                                onRenderer(pageCount,null,STATE_COMPLETE)
                            }
                        }
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // This exception is only logged; no error state reaches the listener.
                Log.d("elogs", e.toString())
            } catch (e: IOException) {
                // A read that fails or times out partway through the body is reported the same way.
                onFailure(call, e)
            }
        }
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var pdfRendererManager: PDFRendererManager? = null
        @SuppressLint("StaticFieldLeak")
        private var _context: Context? = null

        /**
         * Must run before get(), which asserts that the instance is non-null, and before
         * rendering, which reads the density through the stored context.
         */
        fun init(context: Context) {
            pdfRendererManager = PDFRendererManager(context)
            _context = context
        }

        fun get(): PDFRendererManager {
            return pdfRendererManager!!
        }


        /**
         * State codes passed as the third argument of onRenderer.
         */
        val STATE_PREPARE = 10000

        val STATE_LOADING = 10001

        val STATE_COMPLETE = 10004

        val STATE_ERROR = 10005
    }

    /**
     * Each call builds a fresh OkHttpClient and enqueues the request asynchronously, so it returns
     * before any download begins.
     */
    fun loads(url: String) {
        try {
            isStopLoading = false
            client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            client?.newCall(request)?.enqueue(callback)
        } catch (e: IllegalArgumentException) {
            // Request.Builder.url throws IllegalArgumentException for a malformed URL; the error
            // is only logged.
            Log.e("pdf::loads", "$url .. $e")
        }
    }

    fun count(): Int{
        return pageCount
    }

    fun start(){
        isStopLoading = false
    }

    fun stop() {
        isStopLoading = true

    }

    // 加密文件名称
    @OptIn(ExperimentalStdlibApi::class)
    private fun getMD5(id: String): String {
        // Lowercase hex of the MD5 digest of the last path segment, giving a 32-character cache
        // name; URLs sharing a final segment map to the same file.
        return MessageDigest.getInstance("MD5").digest(id.toByteArray()).toHexString()
    }

    // 下载文件保存到缓存中, 并返回文件名
    private fun download(input: InputStream?,name: String,length: Long):String? {
        // A missing body yields null, which makes onResponse skip rendering.
        if(input == null) return null

        var total = 0L
        val out = FileOutputStream(File(dir, name))

        val buffer = ByteArray(2048)
        var data: Int
        while(input.read(buffer).also { data = it } != -1) {
            total += data
            out.write(buffer,0,data)

            // progress value
            if (::onLoading.isInitialized) {
                // The percent is floored, so 1024 of 4096 bytes gives 25.0, formatted as "25".
                val prog = Math.floor((total.toFloat() / length * 100).toDouble())
                handler.post {
                    onLoading(length, total, DecimalFormat("0").format(prog))
                }
            }
        }

        out.flush()
        out.close()
        input.close()

        return name
    }
    // 查找一个文件的名称
    private fun fileName(url: String): String{
        val pathSegments = Uri.parse(url).pathSegments
        // Returns the last decoded path segment, such as "a.pdf" for a path ending in
        // /files/a.pdf.
        return pathSegments[pathSegments.size - 1]
    }

    // 切割成Bitmap
    // return bitmap list
    private fun takeBitmap(pdfRenderer: PdfRenderer): ArrayList<Bitmap> {
        // 初始图像并分块
        val bitmapList = arrayListOf<Bitmap>()
        pageCount = pdfRenderer.pageCount
        for (i in 0 until pdfRenderer.pageCount) {
            if (isStopLoading) break
            val page = pdfRenderer.openPage(i)

            // 放大图像, 如果可读尺寸少于720
            val w = if (page.width > 720){
                page.width
            } else {
                (page.width*dpi())/(dpi()/3)
            }
            val h = if (page.width > 720){
                page.height
            } else {
               (page.height*dpi())/(dpi()/3)
            }

            // Pages 720 wide or less are scaled by dpi divided by the integer dpi/3, roughly three
            // times. At 480 dpi, a 600 by 800 page becomes 1800 by 2400. Both sides follow the
            // width test, so the aspect ratio holds up to rounding.
            val bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888)
            val scBitmap = Bitmap.createScaledBitmap(bitmap, w, h, false)

            // A null clip and transform fit the page to the whole bitmap.
            page.render(scBitmap,null,null,PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            page.close()

            // 动态切分成块加入列表中
            bitmapList.addAll(corpBitmap(scBitmap))
        }

        return bitmapList
    }

    // 切割Bitmap
    private fun corpBitmap(bitmap: Bitmap): ArrayList<Bitmap> {
        val bitmapList = arrayListOf<Bitmap>()
        // Each strip is a tenth of the page height, rounded down. A 2405-pixel page gives
        // 240-pixel strips and a splitCount of 10, so the last 5 rows fall in no strip.
        blockHeight = bitmap.height/10

        val splitCount = bitmap.height/blockHeight
        for (i in 0 until splitCount) {
            if (isStopLoading) break
            // For i below splitCount, blockHeight*i stays under the height, so y is blockHeight*i.
            val y = if (blockHeight * i >= bitmap.height) i else blockHeight * i
            val block = Bitmap.createBitmap(bitmap,0,y,bitmap.width,blockHeight)
            bitmapList.add(block)
            if (::onRenderer.isInitialized) {
                // Each strip is posted as soon as it is cut, so the listener can show it while
                // later pages are still rendering.
                handler.post {onRenderer(pageCount, block, STATE_LOADING) }
            }
        }

        // The page bitmap is recycled once slicing ends or is stopped; the strips are separate
        // bitmaps cut from it.
        bitmap.recycle()

        return bitmapList
    }

    private fun dpi(): Int {
        // The density comes from the context stored by init, not from the one given to the
        // constructor.
        return _context?.resources?.displayMetrics?.densityDpi!!
    }

}
