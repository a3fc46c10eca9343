/*
 * Supplies the network layer's OkHttp and Retrofit setup through one lazily created shared
 * instance. The client gets header, cache and token interceptors, retries on connection failure,
 * and uses 200-second timeouts, and Retrofit parses bodies with a default Gson.
 */
package com.velvador.network_v2

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import me.hgj.jetpackmvvm.network.interceptor.CacheInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class v2NetworkKtApi : BaseNetworkApi() {


    companion object {
        val INSTANCE: v2NetworkKtApi by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            v2NetworkKtApi()
        }
    }

    val cookieJar by lazy {
        PersistentCookieJar(
            SetCookieCache(),
            SharedPrefsCookiePersistor(appContext)
        )
    }

    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        return builder.apply {
            // Application interceptors run in the order they are added, so this one edits the
            // request first, while the last one added sees the response first as the chain
            // returns.
            addInterceptor(MyHeadInterceptorV2())//设置请求头
            addInterceptor(CacheInterceptor())
            // Each call here constructs a new instance, which registers one more request-error
            // callback.
            addInterceptor(TokenOutInterceptorV2())//监听用于处理token失效的情况
            //设置超时时间
            retryOnConnectionFailure(true)
            // Each of the three limits applies separately, so a single slow phase can wait up to
            // 200 seconds.
            connectTimeout(200, TimeUnit.SECONDS)
            readTimeout(200, TimeUnit.SECONDS)
            writeTimeout(200, TimeUnit.SECONDS)
        }
    }

    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().create())
        )
        return builder
    }

}
