// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor (not
// served): with no network, answers from the client's cache (up to `day` days old).
package me.hgj.jetpackmvvm.network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheInterceptor(private val day: Int = 7) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        @Suppress("DEPRECATION")
        val online = manager.activeNetworkInfo?.isConnected == true
        if (online) return chain.proceed(chain.request())
        val offline = CacheControl.Builder().onlyIfCached().maxStale(day, TimeUnit.DAYS).build()
        return chain.proceed(chain.request().newBuilder().cacheControl(offline).build())
    }
}
