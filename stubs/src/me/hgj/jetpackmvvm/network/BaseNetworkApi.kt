// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.BaseNetworkApi (not served): builds a
// Retrofit service over one OkHttp client that the subclass configures.
package me.hgj.jetpackmvvm.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit

abstract class BaseNetworkApi {

    /** The subclass adds its interceptors, cache and timeouts. */
    abstract fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder

    /** The subclass adds its converters. */
    abstract fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder

    /** Built once, on first use, and shared by every service of this instance. */
    val okHttpClient1: OkHttpClient by lazy { setHttpClientBuilder(OkHttpClient.Builder()).build() }

    fun <T> getApi(serviceClass: Class<T>, baseUrl: String): T =
        setRetrofitBuilder(Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient1))
            .build()
            .create(serviceClass)
}
