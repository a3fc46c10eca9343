// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.BaseResponse (not served): the envelope
// every service answer extends; request and paresResult read success, payload, code and message
// from it.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<out T> {

    abstract fun isSucces(): Boolean

    abstract fun getResponseData(): T

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String

    open fun getAliCode(): Int = getResponseCode()

    open fun getAliMessage(): String = getResponseMsg()

    open fun getHttpResponseCode(): Int = getResponseCode()
}
