/*
 * Adapts a response carrying code, msg, errCode, httpStateCode and a host payload to BaseResponse,
 * with each accessor returning one of these fields.
 */
package com.velvador.bean

import me.hgj.jetpackmvvm.network.BaseResponse

data class UrlResponse<out T>(
    val errCode: Int,
    val httpStateCode: Int,
    val code: Int,
    val errMsg: String,
    val msg: String,
    val success: Boolean,
    val host: T
) : BaseResponse<T>() {
    /**
     * Success depends only on code, so code 200 counts as success whatever the success field says.
     */
    override fun isSucces(): Boolean {
        return code == 200
    }

    override fun getAliCode(): Int {
        return code
    }

    override fun getAliMessage(): String {
        return msg
    }

    /**
     * This reports errCode, while getAliCode reports code, so the two can differ.
     */
    override fun getResponseCode(): Int {
        return errCode
    }

    override fun getResponseData(): T {
        return host
    }
    override fun getResponseMsg(): String {
        return msg
    }

    override fun getHttpResponseCode(): Int {
        return httpStateCode
    }
}
