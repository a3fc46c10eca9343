/*
 * Holds the newer API's shared service and client, each created lazily once per process.
 */
@file:JvmName("NetworkKtApiV2Kt")

package com.velvador.network_v2

import com.velvador.block.base.utils.CacheUtils
import okhttp3.OkHttpClient

val cache: CacheUtils = CacheUtils.get().create(CacheUtils.SYSTEM_CACHE)

val v2ApiService: ApiKtServiceV2 by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    // The base URL is the cached host string, read on first access; later changes to it do not
    // reach this service.
    v2NetworkKtApi.INSTANCE.getApi(ApiKtServiceV2::class.java, cache.getString("host"))
}

val v2OkHttpClient: OkHttpClient by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
    v2NetworkKtApi.INSTANCE.okHttpClient1
}
