/*
 * Lazily creates the older API's shared service and client.
 */
@file:JvmName("NetworkKtApiKt")

package com.velvador.network

import com.velvador.objectbox.ObjectBox
import com.velvador.utils.HttpApiService
import okhttp3.OkHttpClient

val apiService: ApiKtService by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    val hostList = ObjectBox.getHostList()
    // Takes the first stored host's httpBaseUrl, falling back to HttpApiService.BASE_URL when the
    // list is empty or the URL is null. The choice is fixed once the service is built.
    if (hostList.isNotEmpty()) NetworkKtApi.INSTANCE.getApi(
        ApiKtService::class.java,
        hostList[0].httpBaseUrl ?: HttpApiService.BASE_URL
    ) else NetworkKtApi.INSTANCE.getApi(ApiKtService::class.java, HttpApiService.BASE_URL)
}

val okHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    NetworkKtApi.INSTANCE.okHttpClient1
}
