/*
 * Adapts the service envelope to BaseResponse. Its overrides give the network layer the success
 * test, code, message and data, so that layer can pass data on or report msg.
 */
package com.velvador.bean

import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * The v2 service envelope, {"code": 200, "msg": "...", "data": ...}. Success is code 200; any
 * other code is the server refusing the call, with msg saying why.
 */
data class ApiResponse<T>(
    val code: Int,
    val msg: String,
    val data: T
) : BaseResponse<T>() {
    /**
     * Any code other than 200 counts as failure, including another 2xx code.
     */
    override fun isSucces(): Boolean = code == 200

    /** The same check as a property, for Kotlin callers that read it that way. */
    @get:JvmName("isSuccesProperty")
    val isSucces: Boolean
        get() = isSucces()

    override fun getResponseData(): T = data

    override fun getResponseCode(): Int = code

    override fun getResponseMsg(): String = msg
}
