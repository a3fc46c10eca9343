// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor (not
// served): logs each request and its answer (status, time, start of the body).
package me.hgj.jetpackmvvm.network.interceptor.logging

import android.util.Log
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class LogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        Log.d(TAG, "--> ${request.method} ${request.url}")
        val response = chain.proceed(request)
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        Log.d(TAG, "<-- ${response.code} ${request.url} (${ms}ms) ${response.peekBody(4096).string()}")
        return response
    }

    private companion object {
        const val TAG = "LogInterceptor"
    }
}
