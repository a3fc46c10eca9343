/*
 * Adds the newer client's headers to each request it intercepts: UserCache's token as
 * Authorization, Connection: close, manufacturer, OS release, brand_model, board, the default
 * locale's language code such as en, and a fixed AppVersion value.
 */
package com.velvador.network_v2

import android.os.Build
import com.velvador.util.UserCache
import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

class MyHeadInterceptorV2: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        builder.addHeader("Authorization", UserCache.getUserToken()).build()
        builder.addHeader("Connection", "close").build()
        builder.addHeader("Manufacturer", Build.MANUFACTURER)
        builder.addHeader("Release", Build.VERSION.RELEASE)
        builder.addHeader("DeviceModel", "${Build.BRAND}_${Build.MODEL}").build()
        builder.addHeader("Language", Locale.getDefault().language)
        builder.addHeader("Board", Build.BOARD)
        builder.addHeader("AppVersion", "2008").build()
        return chain.proceed(builder.build())
    }
}
