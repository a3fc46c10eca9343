/*
 * Logs each HTTP exchange to logcat under a running id: the request's method, URL, headers and
 * body, then the response status, elapsed time and body, or the exception if the call failed.
 * URLs, header values and bodies pass through NetworkLogSanitizer first. Response bodies longer
 * than 4000 characters are saved to a text file in the external cache, and only the file path is
 * logged.
 */
package com.velvador.network_v2

import android.util.Log
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import me.hgj.jetpackmvvm.base.activity.BaseVmActivity
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okio.Buffer

class DetailedLoggingInterceptor : Interceptor {

    private object Keys {
        val ID_KEY = Any()
        val TIME_KEY = Any()
    }

    private val TAG = DetailedLoggingInterceptor::class.simpleName.toString()
    /**
     * Shared by every call through this interceptor instance. getAndIncrement gives concurrent
     * requests distinct ids, starting at 0.
     */
    private val requestCounter = AtomicLong(0)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // 使用全局键获取标签
        var requestId = request.tag(Keys.ID_KEY::class.java) as? Long
        var startTime = request.tag(Keys.TIME_KEY::class.java) as? Long

        // 如果是首次请求，设置新的标签
        val isOriginalRequest = requestId == null
        // A request without a Long id tag counts as new: it takes the next counter value and the
        // current time. Only such requests have their request side logged.
        if (isOriginalRequest) {
            requestId = requestCounter.getAndIncrement()
            startTime = System.currentTimeMillis()
        }

        // 创建带标签的新请求
        val newRequest = request.newBuilder()
            .tag(Keys.ID_KEY.javaClass, requestId!!)
            .tag(Keys.TIME_KEY.javaClass, startTime!!)
            .build()

        if (isOriginalRequest) {
            // 记录原始请求
            logRequest(requestId, newRequest)
        }

        // One log entry is written whether the chain returns or throws. The exception is rethrown
        // unchanged, so callers see the same failure.
        return try {
            val response = chain.proceed(newRequest)
            logResponse(requestId, startTime!!, response)
            response
        } catch (e: Exception) {
            logException(requestId, startTime!!, e)
            throw e
        }
    }

    private fun logRequest(id: Long, request: Request) {
        val builder = StringBuilder()
        Log.i(TAG,"═══════════ 请求日志 #$id [${request.method}] ═══════════\n")
        Log.i(TAG,"- URLs[${request.method}]: ${NetworkLogSanitizer.sanitizeUrl(request.url.toString())}\n")
        Log.i(TAG,"- Headers:\n")
        // Header values are sanitised by name, and the Connection header is left out.
        request.headers.forEach { (name, value) ->
            if (!name.equals("Connection", ignoreCase = true)) {
                Log.i(TAG,"- $name: ${NetworkLogSanitizer.headerValue(name, value)}\n")
            }
        }

        request.body?.let {
            Log.i(TAG,"- Body: ${NetworkLogSanitizer.sanitizePayload(bufferRequestBody(it))}\n")
        }
        builder.toString()
    }

    private fun logResponse(id: Long, startTime: Long, response: Response) {
        val duration = System.currentTimeMillis() - startTime
        val listString = arrayOf(
            "══════════ 响应日志 #$id [${response.code}] (${duration}ms) ══════════",
            "- URLs: ${NetworkLogSanitizer.sanitizeUrl(response.request.url.toString())}",
        )
        try {
            // 读取响应体字符串
            val responseBody = response.peekBody(5 * 1024 * 1024)

            // 打印响应体信息
            val bodyString = NetworkLogSanitizer.sanitizePayload(responseBody.string())
            val length = bodyString.length
            // A sanitised body over 4000 characters is written whole, with the request details, to
            // response_<id>_<millis>.txt. For example, id 7 gives response_7_ followed by the
            // current time, and only the headline and path reach logcat.
            if (length > 4000) {
                val fileName = "response_${id}_${System.currentTimeMillis()}.txt"
                val file = File(BaseVmActivity.context?.externalCacheDir, fileName)
                file.writeText(logFileText(response, duration, bodyString))
                listString.forEach { str -> Log.i(TAG,"$str") }
                Log.i(TAG,"- 响应体过长，已保存到文件: ${file.absolutePath}")
                Log.i(TAG,"- 文件大小: ${bodyString.length} 字符\n")
                Log.i(TAG,"- 文件路径: ${file.absolutePath}")
            } else {
                listString.forEach { str -> Log.i(TAG,"$str") }
                Log.i(TAG,"- Body: $bodyString")
                Log.i(TAG,"══════════════════════════════════════════\n")
            }
        } catch (e: Exception) {
            Log.e(TAG,"- ${listString.joinToString("\n")}")
            Log.e(TAG,"- Error reading response body: ${e.message}")
        }
    }

    private fun logFileText(response: Response, duration: Long, bodyString: String) : String {
        val builder = StringBuilder()
        builder.append("═══════════ request (${response.request.method}) ═══════════\n\n")
        builder.append("- URLs: ${NetworkLogSanitizer.sanitizeUrl(response.request.url.toString())}\n")
        response.request.headers.forEach { (name, value) ->
            if (!name.equals("Connection", ignoreCase = true)) {
                builder.append("- $name: ${NetworkLogSanitizer.headerValue(name, value)}\n")
            }
        }
        builder.append("\n")
        response.request.body?.let {
            builder.append("═══════════ body ═══════════\n\n")
            builder.append("${NetworkLogSanitizer.sanitizePayload(bufferRequestBody(it))}\n\n")
        }
        builder.append("═══════════ response (${response.code} ${duration}ms) ═══════════\n\n")
        builder.append(bodyString)
        return builder.toString()
    }

    private fun logException(id: Long, startTime: Long, e: Exception) {
        val duration = System.currentTimeMillis() - startTime
        Log.i(TAG,"══════════ 请求失败 #$id (${duration}ms) ══════════\n")
        Log.i(TAG,"- Error: ${e::class.java.simpleName}\n")
        Log.i(TAG,"- Message: ${NetworkLogSanitizer.sanitizePayload(e.message.orEmpty())}\n")
        Log.i(TAG,"══════════════════════════════════════════\n")
    }

    private fun bufferRequestBody(body: RequestBody): String {
        // Writes the body into an in-memory okio Buffer and decodes it as UTF-8. On failure it
        // returns an error message instead of throwing.
        return try {
            val buffer = Buffer()
            body.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: Exception) {
            "Error reading request body: ${e.message}"
        }
    }
}
