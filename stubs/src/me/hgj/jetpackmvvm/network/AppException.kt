// Stand-in for JetpackMvvm's me.hgj.jetpackmvvm.network.AppException (not served): the error a
// failed request hands to ResultState.Error and the error callbacks.
package me.hgj.jetpackmvvm.network

import com.google.gson.JsonParseException
import java.io.IOException
import retrofit2.HttpException

/**
 * errCode is the server's code for an answer it refused, the HTTP status for an HTTP failure, and
 * a negative number for a failure on this side (-1 unknown, -2 unreadable answer, -3 no
 * connection).
 */
class AppException(val errCode: Int, val errorMsg: String, cause: Throwable? = null) :
    Exception(errorMsg, cause)

internal fun Throwable.toAppException(): AppException = when (this) {
    is AppException -> this
    is HttpException -> AppException(code(), message(), this)
    is JsonParseException -> AppException(-2, "数据解析错误", this)
    is IOException -> AppException(-3, "网络连接错误，请稍后重试", this)
    else -> AppException(-1, message ?: "请求失败", this)
}
