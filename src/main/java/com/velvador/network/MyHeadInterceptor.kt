/*
 * Adds headers to each request of the older client: CacheUtil's token as Authorization,
 * Connection: close, the brand_model device string and a fixed AppVersion value.
 */
package com.velvador.network

import android.os.Build
import com.velvador.utils.CacheUtil
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val token = CacheUtil.token
        // With no token, Authorization is still sent, with an empty value.
        if (token != null) {
            builder.addHeader("Authorization", token).build()
        } else  {
            builder.addHeader("Authorization", "").build()
        }
        builder.addHeader("Connection", "close").build()
        builder.addHeader("DeviceModel", "${Build.BRAND}_${Build.MODEL}").build()
        builder.addHeader("AppVersion", "2008").build()
        return chain.proceed(builder.build())
    }
}
