/*
 * Configures the older API's shared OkHttp and Retrofit setup: a disk cache, persistent cookies,
 * the header, cache and log interceptors, retry on connection failure, 60-second timeouts and a
 * Gson converter.
 */
package com.velvador.network

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.io.File
import java.util.concurrent.TimeUnit
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import me.hgj.jetpackmvvm.network.interceptor.logging.LogInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkKtApi: BaseNetworkApi() {
    /**
     * Lazy, so SharedPreferences are touched only when the client is first built. Cookies are held
     * in memory and also persisted there.
     */
    val cookieJar: PersistentCookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        // The cache size is 10 * 1024 * 1024 = 10,485,760 bytes, under cacheDir/cxk_cache.
        // Interceptors run in the order added, so CacheInterceptor and LogInterceptor see the
        // headers MyHeadInterceptor has already set.
        builder.cache(Cache(File(appContext.cacheDir, "cxk_cache"), 10 * 1024 * 1024))
            .cookieJar(cookieJar)
            .addInterceptor(MyHeadInterceptor())
            .addInterceptor(CacheInterceptor())
            .addInterceptor(LogInterceptor())
            .retryOnConnectionFailure(true)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
        return builder
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
        return builder
    }

    companion object {
        /**
         * A SYNCHRONIZED lazy gives one instance per process, even when threads race on first
         * access.
         */
        val INSTANCE: NetworkKtApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkKtApi()
        }
    }
}
